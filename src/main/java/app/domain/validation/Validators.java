/*
 * Checks user-entered profile values and returns a boolean, so out-of-range data is reported
 * rather than thrown. Weight and height bounds are inclusive. Both date checks treat a missing
 * timestamp the same as zero.
 */
package app.domain.validation;

import app.data.model.UserInformation;

import kotlin.jvm.internal.Intrinsics;

public final class Validators {
    /**
     * Both ends are inclusive: 35 and 150 pass, while 34.9 and 150.1 fail.
     */
    public static final boolean isWeightInRange(float weight) {
        return weight >= 35 && weight <= 150;
    }

    public static final boolean isHeightValid(UserInformation userInformation) {
        Intrinsics.checkParameterIsNotNull(userInformation, "userInformation");
        // Inclusive 70 to 250, so a height of 250 is valid and 251 is not.
        return 70 <= userInformation.getHeight() && 250 >= userInformation.getHeight();
    }

    public static final boolean isWeightValid(UserInformation userInformation) {
        Intrinsics.checkParameterIsNotNull(userInformation, "userInformation");
        return isWeightInRange(userInformation.getWeight());
    }

    public static final boolean isLastMenstruationDayValid(UserInformation userInformation) {
        Long day;
        Intrinsics.checkParameterIsNotNull(userInformation, "userInformation");
        Long lastMenstruationDay = userInformation.getLastMenstruationDay();
        // A null timestamp becomes 0 and then fails the positive check, so an unset date counts as
        // invalid.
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

    public static final boolean isImpregnationDayValid(UserInformation userInformation) {
        Long day;
        Intrinsics.checkParameterIsNotNull(userInformation, "userInformation");
        Long impregnation = userInformation.getImpregnation();
        // Same rule as the last menstruation check: null turns into 0 and fails.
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
