/*
 * Base class for Room migrations that hold a no-argument callback for subclasses to run after
 * their schema steps; setCallback must be called before migrate runs.
 */
package com.dravelin.successfulpregnancy.data.local.database;

import androidx.room.migration.Migration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomMigration extends Migration {
    public CustomMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    // Invoked by subclasses at the end of migrate().
    public Function0<Unit> callback;

    public final Function0<Unit> getCallback() {
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            return callback;
        }
        // An unset callback makes this throw UninitializedPropertyAccessException rather than
        // return null.
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        throw null;
    }

    public final void setCallback(Function0<Unit> callback) {
        // Null is rejected here with an exception.
        Intrinsics.checkParameterIsNotNull(callback, "<set-?>");
        this.callback = callback;
    }
}
