/*
 * Click listener that forwards each click to a held Kotlin one-argument function, passing the
 * clicked view.
 */
package com.dravelin.successfulpregnancy.features.setting.ratingdialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to a click listener.
final class RatingClickListener implements View.OnClickListener {
    private final Function1 action;

    RatingClickListener(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // The function's return value is discarded.
        action.invoke(it);
    }
}
