/*
 * Dagger factory producing a NoteViewModel backed by a NoteUseCase drawn from the held provider.
 */
package com.dravelin.successfulpregnancy.features.note;

import app.domain.interactors.NoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteViewModelFactory implements Factory<NoteViewModel> {
    private final Provider<NoteUseCase> provider;

    public NoteViewModelFactory(Provider<NoteUseCase> provider) {
        this.provider = provider;
    }

    public static NoteViewModelFactory create(Provider<NoteUseCase> provider) {
        return new NoteViewModelFactory(provider);
    }

    @Override
    public NoteViewModel get() {
        // Nothing is cached here: each call constructs a new view model and asks the provider for
        // a use case again.
        return new NoteViewModel(provider.get());
    }
}
