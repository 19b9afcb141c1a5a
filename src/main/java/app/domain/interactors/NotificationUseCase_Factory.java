/*
 * Dagger factory that builds a new NotificationUseCase on each get() from the Provider's current
 * dao. The constructor throws if that dao is null.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public NotificationUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static NotificationUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new NotificationUseCase_Factory(provider);
    }

    @Override
    public NotificationUseCase get() {
        return new NotificationUseCase(provider.get());
    }
}
