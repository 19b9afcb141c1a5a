/*
 * Gets and sets one notification flag synchronously. Unlike the note use cases nothing here
 * suspends, so each call runs on the caller's thread.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * The notification flag is read and written through the dao's calendar-notification
 * accessors.
 */
public final class NotificationUseCase {
    private final PregnancyDao repository;

    public NotificationUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final boolean isNotificationEnabled() {
        return repository.isCalendarNotification();
    }

    public final void setNotificationEnabled(boolean enabled) {
        repository.setCalendarNotification(enabled);
    }
}
