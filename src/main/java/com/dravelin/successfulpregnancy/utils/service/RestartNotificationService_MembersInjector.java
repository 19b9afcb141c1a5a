/*
 * Gives a RestartNotificationService its two use cases by calling the service's own setters, one
 * static method for each: a NoteListUseCase as the calendar interactor and a ProfileUseCase as the
 * settings interactor.
 */
package com.dravelin.successfulpregnancy.utils.service;

import app.domain.interactors.NoteListUseCase;
import app.domain.interactors.ProfileUseCase;

/**
 * Sets the service's injected use cases through its setters.
 */
public final class RestartNotificationService_MembersInjector {
    public static void setCalendarInteractor(RestartNotificationService instance, NoteListUseCase calendarInteractor) {
        instance.setCalendarInteractor(calendarInteractor);
    }

    public static void setSettingsInteractor(RestartNotificationService instance, ProfileUseCase settingsInteractor) {
        instance.setSettingsInteractor(settingsInteractor);
    }
}
