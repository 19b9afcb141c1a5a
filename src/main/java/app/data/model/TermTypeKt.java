/*
 * Parses a term name with TermType.valueOf, which is case-sensitive and throws
 * IllegalArgumentException for unknown names.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class TermTypeKt {

    public static final TermType toTermType(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        return TermType.valueOf(name);
    }

}
