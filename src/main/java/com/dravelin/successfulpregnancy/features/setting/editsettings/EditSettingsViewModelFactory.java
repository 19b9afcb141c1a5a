/*
 * Dagger factory that builds an EditSettingsViewModel from a ProfileUseCase provider and a
 * NotificationUseCase provider, resolving both when get() runs.
 */
package com.dravelin.successfulpregnancy.features.setting.editsettings;

import app.domain.interactors.NotificationUseCase;
import app.domain.interactors.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSettingsViewModelFactory implements Factory<EditSettingsViewModel> {
    /**
     * Feeds the view model's settingsInteractor, which supplies and stores the setup-completed
     * flag.
     */
    private final Provider<ProfileUseCase> settingsProvider;
    /**
     * Feeds the notification use case read for the initial notification state.
     */
    private final Provider<NotificationUseCase> calendarProvider;

    public EditSettingsViewModelFactory(Provider<ProfileUseCase> settingsProvider,
                                        Provider<NotificationUseCase> calendarProvider) {
        this.settingsProvider = settingsProvider;
        this.calendarProvider = calendarProvider;
    }

    public static EditSettingsViewModelFactory create(Provider<ProfileUseCase> settingsProvider,
                                                      Provider<NotificationUseCase> calendarProvider) {
        return new EditSettingsViewModelFactory(settingsProvider, calendarProvider);
    }

    @Override
    public EditSettingsViewModel get() {
        // Order must stay profile first, notification second, matching the constructor's
        // parameters.
        return new EditSettingsViewModel(settingsProvider.get(), calendarProvider.get());
    }
}
