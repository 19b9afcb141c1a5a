/*
 * Two display helpers: one scales a value by the screen density, and the other renders a timestamp
 * as hours and minutes.
 */
package app.seed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DisplayUtils {
    public static final float scaleByDensity(float value, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        // densityDpi divided by 160 gives the density relative to the 160 dpi baseline, so a value
        // of 10 becomes 30 on a 480 dpi screen.
        return value * (((float) resources.getDisplayMetrics().densityDpi) / 160.0f);
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String formatTime(long date) {
        Date dateFormated = new Date(date);
        // 24-hour pattern ("HH" runs from 00 to 23), formatted in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String formatted = simpleDateFormat.format(dateFormated);
        Intrinsics.checkExpressionValueIsNotNull(formatted, "simpleDateFormat.format(date)");
        return formatted;
    }
}
