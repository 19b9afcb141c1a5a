/*
 * View model for editing settings that reads the setup-completed flag and the notification state
 * from two use cases when it is built. Notification changes go straight to the notification use
 * case, and enableSettings marks setup as done through the profile use case. clearComponent
 * releases its injector from ComponentHolder.
 */
package com.dravelin.successfulpregnancy.features.setting.editsettings;

import androidx.lifecycle.MutableLiveData;

import app.di.ComponentHolder;
import app.domain.interactors.NotificationUseCase;
import app.domain.interactors.ProfileUseCase;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;

/**
 * Holds two separate flags: setupCompleted reflects setup completion, while the live data
 * carries the notification state.
 */
public final class EditSettingsViewModel extends BaseViewModel {
    private final ProfileUseCase settingsInteractor;

    private final NotificationUseCase calendarNotificationInteractor;

    private final MutableLiveData<Boolean> notificationEnabled;

    /**
     * Captured once in the constructor; enableSettings does not refresh it, so isSetupCompleted
     * keeps returning the value read at creation.
     */
    private boolean setupCompleted;

    public EditSettingsViewModel(ProfileUseCase settingsInteractor,
                                 NotificationUseCase calendarNotificationInteractor) {
        this.settingsInteractor = settingsInteractor;
        this.calendarNotificationInteractor = calendarNotificationInteractor;
        notificationEnabled = new MutableLiveData<>();
        setupCompleted = settingsInteractor.isSetupCompleted();
        // LiveData.setValue must run on the main thread, so the view model has to be constructed
        // there.
        notificationEnabled.setValue(calendarNotificationInteractor.isNotificationEnabled());
    }

    public final void setCalendarNotification(boolean calendarNotification) {
        // Writes straight through to the interactor; notificationEnabled is not updated here.
        calendarNotificationInteractor.setNotificationEnabled(calendarNotification);
    }

    @Override
    public void onViewCreated() {
    }

    public final MutableLiveData<Boolean> getNotificationEnabled() {
        return notificationEnabled;
    }

    public final boolean isSetupCompleted() {
        return setupCompleted;
    }

    /**
     * Only ever writes true; this class offers no path to clear the flag.
     */
    public final void enableSettings() {
        settingsInteractor.setSetupCompleted(true);
    }


    @Override
    public void clearComponent() {
        ComponentHolder.INSTANCE.clearEditSettingsInjector();
    }
}
