/*
 * Dagger factory for NoteListUseCase. Each get() asks the Provider for a dao and builds a fresh
 * use case around it, and create only calls the constructor.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteListUseCase_Factory implements Factory<NoteListUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public NoteListUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static NoteListUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new NoteListUseCase_Factory(provider);
    }

    @Override
    public NoteListUseCase get() {
        return new NoteListUseCase(provider.get());
    }
}
