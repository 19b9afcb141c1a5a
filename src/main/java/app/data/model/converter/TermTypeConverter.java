/*
 * Room converters that store a TermType as its constant name and parse it back with valueOf.
 * TermType does not override toString, so the two methods round-trip. Unknown text throws
 * IllegalArgumentException, and a null argument throws too.
 */
package app.data.model.converter;

import androidx.room.TypeConverter;

import app.data.model.TermType;

import kotlin.jvm.internal.Intrinsics;

public final class TermTypeConverter {
    // Singleton instance created on class load, as for a Kotlin object.
    static {
        new TermTypeConverter();
    }

    private TermTypeConverter() {
    }

    @TypeConverter
    public static final TermType convertToTermType(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return TermType.valueOf(value);
    }

    @TypeConverter
    public static final String convertFromTermType(TermType termType) {
        Intrinsics.checkParameterIsNotNull(termType, "termType");
        return termType.toString();
    }

}
