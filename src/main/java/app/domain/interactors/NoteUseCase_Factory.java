/*
 * Dagger factory for NoteUseCase. Each get() takes a dao from the Provider and wraps it in a new
 * NoteUseCase, and create only calls the constructor.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteUseCase_Factory implements Factory<NoteUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public NoteUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static NoteUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new NoteUseCase_Factory(provider);
    }

    @Override
    public NoteUseCase get() {
        return new NoteUseCase(provider.get());
    }
}
