/*
 * Delivers lifecycle events to MainViewModel by direct calls. Only ON_CREATE is handled, and it
 * calls onCreateEvent, which opens the first tab.
 */
package com.dravelin.successfulpregnancy.features.main;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainViewModel_LifecycleAdapter implements GeneratedAdapter {
    final MainViewModel viewModel;

    MainViewModel_LifecycleAdapter(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // With a logger, the call runs only if approveCall permits this name and call type 1.
        // Without one, it runs directly.
        if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || logger.approveCall("onCreateEvent", 1))) {
            viewModel.onCreateEvent();
        }
    }
}
