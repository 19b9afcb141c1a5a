package app.domain.validation;

import app.data.model.UserInformation;

import kotlin.jvm.internal.Intrinsics;

public final class Validators {
    /**
     * Inclusive range 35 to 150, so 35.0 and 150.0 pass and 34.9 fails.
     */
    public static final boolean isWeightInRange(float $this$isWeightInRange) {
        return $this$isWeightInRange >= ((float) 35) && $this$isWeightInRange <= ((float) 150);
    }

    /**
     * Height must lie in the inclusive range 70 to 250.
     */
    public static final boolean isHeightValid(UserInformation $this$isHeightValid) {
        Intrinsics.checkParameterIsNotNull($this$isHeightValid, "$this$isHeightValid");
        return 70 <= $this$isHeightValid.getHeight() && 250 >= $this$isHeightValid.getHeight();
    }

    public static final boolean isWeightValid(UserInformation $this$isWeightValid) {
        Intrinsics.checkParameterIsNotNull($this$isWeightValid, "$this$isWeightValid");
        return isWeightInRange($this$isWeightValid.getWeight());
    }

    /**
     * A null date is treated as 0 and so is invalid; only a strictly positive timestamp passes.
     */
    public static final boolean isLastMenstruationDayValid(UserInformation $this$isLastMenstruationDayValid) {
        Long day;
        Intrinsics.checkParameterIsNotNull($this$isLastMenstruationDayValid, "$this$isLastMenstruationDayValid");
        Long lastMenstruationDay = $this$isLastMenstruationDayValid.getLastMenstruationDay();
        if (lastMenstruationDay != null) {
            day = Long.valueOf(lastMenstruationDay.longValue());
        } else {
            day = 0L;
        }
        if (day.longValue() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as the menstruation day: null or non-positive fails.
     */
    public static final boolean isImpregnationDayValid(UserInformation $this$isImpregnationDayValid) {
        Long day;
        Intrinsics.checkParameterIsNotNull($this$isImpregnationDayValid, "$this$isImpregnationDayValid");
        Long impregnation = $this$isImpregnationDayValid.getImpregnation();
        if (impregnation != null) {
            day = Long.valueOf(impregnation.longValue());
        } else {
            day = 0L;
        }
        if (day.longValue() > 0) {
            return true;
        }
        return false;
    }
}
