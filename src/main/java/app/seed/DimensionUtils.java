/*
 * Converts density-independent pixels into physical pixels, using the display metrics of the given
 * context's resources.
 */
package app.seed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtils {
    /**
     * At density 2.0, 10 dp gives 20 px.
     */
    public static final float dpToPx(float dp, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        // COMPLEX_UNIT_DIP scales by the metrics' density, so the result follows the current
        // screen.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
