/*
 * Recolours the toolbar title and an optional drawable while the app bar scrolls. It keeps only
 * the references given to its constructor, so every offset callback finds the title view again and
 * reapplies a colour. Nothing is cached between calls, and repeating a callback gives the same
 * result.
 */
package com.dravelin.successfulpregnancy.features.calendar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dravelin.successfulpregnancy.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Switches the toolbar title colour and the optional tint drawable between black and white
 * depending on whether the app bar is collapsed past half of its height.
 */
public final class TitleColorOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final Context context;
    private final Toolbar toolbar;
    /**
     * May be null. Both branches check it before tinting, so a toolbar without an icon works.
     */
    private final Drawable tintDrawable;

    public TitleColorOffsetListener(
        Context context,
        Toolbar toolbar,
        Drawable tintDrawable
    ) {
        this.context = context;
        this.toolbar = toolbar;
        this.tintDrawable = tintDrawable;
    }

    @Override
    public void onOffsetChanged(
        AppBarLayout appBarLayout,
        int verticalOffset
    ) {
        // verticalOffset is zero when the bar is fully expanded and grows more negative as it
        // collapses, hence the abs. The integer halving truncates: with a height of 201 the
        // threshold is 100, so -101 turns the title black and -100 keeps it white.
        if (Math.abs(verticalOffset) > appBarLayout.getHeight() / 2) {
            int color = ResourcesCompat.getColor(
                context.getResources(),
                android.R.color.black, null
            );
            ((TextView) toolbar.findViewById(R.id.textViewToolbarTitle)).setTextColor(color);
            if (tintDrawable != null) {
                // SRC_ATOP swaps in the colour only where the drawable already has pixels, so the
                // icon keeps its shape.
                tintDrawable.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        android.R.color.black
                    ), PorterDuff.Mode.SRC_ATOP
                );
            }
        } else {
            int color = ResourcesCompat.getColor(
                context.getResources(),
                android.R.color.white, null
            );
            ((TextView) toolbar.findViewById(R.id.textViewToolbarTitle)).setTextColor(color);
            if (tintDrawable != null) {
                tintDrawable.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    ), PorterDuff.Mode.SRC_ATOP
                );
            }
        }
    }
}
