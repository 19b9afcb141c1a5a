/*
 * Binds a paused row: only the formatted time reaches the pause message view, and the position
 * argument is unused.
 */
package com.dravelin.successfulpregnancy.features.spasmcounter.adapter;

import android.view.View;
import android.widget.TextView;

import com.dravelin.successfulpregnancy.R;

public final class PausedSpasmHolder extends BaseSpasmHolder {

  private final TextView pauseMessageView;

  public PausedSpasmHolder(View itemView) {
    super(itemView);
    pauseMessageView = itemView.findViewById(R.id.textSpasmCounterPauseMessage);
  }

  @Override
  public void updateTime(long time, int position) {
    pauseMessageView.setText(formatTime(time));
  }

}
