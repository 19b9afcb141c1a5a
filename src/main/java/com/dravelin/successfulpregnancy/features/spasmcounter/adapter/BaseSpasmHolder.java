/*
 * Shared base for the spasm counter's row holders. It rejects an item view without a context and
 * gives every subclass one mm:ss formatter to use in updateTime.
 */
package com.dravelin.successfulpregnancy.features.spasmcounter.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSpasmHolder extends RecyclerView.ViewHolder {

    public BaseSpasmHolder(View itemView) {
        super(itemView);
        // The item view must belong to a context.
        if (itemView.getContext() == null) {
            throw new NullPointerException();
        }
    }

    public abstract void updateTime(long time, int position);

    public final String formatTime(long milis) {
        long SECONDS_MS = 1000;
        long secondsFactor = 1;
        long minutesFactor = 60 * secondsFactor;

        // Milliseconds are truncated to whole seconds, then split into minutes and leftover
        // seconds. 125500 ms gives 125 s, which prints "02:05". Minutes never wrap into hours, so
        // 3600000 ms gives "60:00".
        long time = milis / SECONDS_MS;
        long minutes = time / minutesFactor;
        long seconds = time % minutesFactor / secondsFactor;
        return String.format("%02d:%02d", (int) minutes, (int) seconds);
    }
}
