/*
 * Turns a view click into a Callback call carrying the position fixed at construction, so each
 * item needs its own instance.
 */
package app.ui.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final Callback listener;
    final int position;

    public interface Callback {
        void onItemClick(int position, View view);
    }

    public ItemClickListener(Callback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
}
