/*
 * Room converters between BagType and text. convertFromBagType writes bagType.toString(), and
 * convertToBagType reads it back with valueOf, which throws IllegalArgumentException for text that
 * names no constant. Both methods throw on a null argument.
 */
package app.data.model.converter;

import androidx.room.TypeConverter;

import app.data.model.BagType;

import kotlin.jvm.internal.Intrinsics;

public final class BagTypeConverter {
    // Singleton instance created on class load, as for a Kotlin object.
    static {
        new BagTypeConverter();
    }

    private BagTypeConverter() {
    }

    @TypeConverter
    public static final BagType convertToBagType(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return BagType.valueOf(value);
    }

    @TypeConverter
    public static final String convertFromBagType(BagType bagType) {
        Intrinsics.checkParameterIsNotNull(bagType, "bagType");
        return bagType.toString();
    }

}
