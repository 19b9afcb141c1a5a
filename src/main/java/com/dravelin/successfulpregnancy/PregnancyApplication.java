package com.dravelin.successfulpregnancy;

import android.app.Application;

import app.di.ComponentHolder;

import com.dravelin.successfulpregnancy.utils.service.RestartNotificationService;

/**
 * Builds the app component before any screen asks ComponentHolder for its injector.
 */
public final class PregnancyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist before the service is scheduled, since the service is injected
        // from it.
        ComponentHolder.INSTANCE.init(this);
        RestartNotificationService.schedule(this);
    }
}
