/*
 * Passes lifecycle events from a LifecycleOwner on to the wrapped CalendarViewModel. Only
 * ON_CREATE leads anywhere, and it calls onCreateEvent.
 */
package com.dravelin.successfulpregnancy.features.calendar;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CalendarViewModel_LifecycleAdapter implements GeneratedAdapter {
    final CalendarViewModel viewModel;

    CalendarViewModel_LifecycleAdapter(CalendarViewModel receiver) {
        this.viewModel = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing runs on the catch-all pass, where onAny is true. Only the pass for a specific
        // event can reach onCreateEvent.
        if (!onAny) {
            {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // When there is a logger, it is asked first and can turn down a repeated call
                    // to the same method. When there is none, the call always goes through.
                    if (!hasLogger || logger.approveCall("onCreateEvent", 1)) {
                        this.viewModel.onCreateEvent();
                    }
                }
            }
        }
    }
}
