/*
 * Binds a pause-message row: updateTime puts the formatted time into the message view and ignores
 * the position, because this row has no count view.
 */
package com.dravelin.successfulpregnancy.features.spasmcounter.adapter;

import android.view.View;
import android.widget.TextView;

import com.dravelin.successfulpregnancy.R;

public final class PauseMessageHolder extends BaseSpasmHolder {

  private final TextView pauseMessageView;

  public PauseMessageHolder(View itemView) {
    super(itemView);
    pauseMessageView = itemView.findViewById(R.id.textSpasmCounterPauseMessage);
  }

  @Override
  public void updateTime(long time, int position) {
    pauseMessageView.setText(formatTime(time));
  }
}
