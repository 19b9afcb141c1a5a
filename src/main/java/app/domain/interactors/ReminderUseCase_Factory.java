package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory creating a new ReminderUseCase with a dao from the provider.
 */
public final class ReminderUseCase_Factory implements Factory<ReminderUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public ReminderUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static ReminderUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new ReminderUseCase_Factory(provider);
    }

    @Override
    public ReminderUseCase get() {
        return new ReminderUseCase(provider.get());
    }
}
