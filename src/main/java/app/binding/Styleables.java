package app.binding;

import com.dravelin.successfulpregnancy.R;

/**
 * The styleables the code reads, under the names of R.styleable.
 */
public final class Styleables {
    public static final int[] RippleButton = R.styleable.RippleButton;

    private Styleables() {
    }
}
