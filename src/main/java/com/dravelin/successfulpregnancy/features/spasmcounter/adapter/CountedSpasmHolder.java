/*
 * Binds a counted spasm row: updateTime writes the formatted duration into one text view and the
 * position, unchanged, into the count view.
 */
package com.dravelin.successfulpregnancy.features.spasmcounter.adapter;

import android.view.View;
import android.widget.TextView;

import com.dravelin.successfulpregnancy.R;

public final class CountedSpasmHolder extends BaseSpasmHolder {

    private final TextView timerTextView;
    private final TextView countTextView;

    public CountedSpasmHolder(View itemView) {
        super(itemView);
        timerTextView = itemView.findViewById(R.id.textSpasmTimer);
        countTextView = itemView.findViewById(R.id.textViewSpasmCount);
    }

    @Override
    public void updateTime(long time, int position) {
        timerTextView.setText(formatTime(time));
        // The position is printed as given, so the caller decides whether numbering starts at 0 or
        // 1.
        countTextView.setText(String.valueOf(position));
    }
}
