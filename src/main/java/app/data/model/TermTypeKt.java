package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class TermTypeKt {

    /**
     * Exact, case-sensitive name lookup; an unknown name throws IllegalArgumentException.
     */
    public static final TermType toTermType(String $this$toTermType) {
        Intrinsics.checkParameterIsNotNull($this$toTermType, "$this$toTermType");
        final TermType valueOf = TermType.valueOf($this$toTermType);
        return valueOf;
    }

}
