/*
 * Dagger factory that builds a new AddNoteViewModel on each get(), taking a Context and a
 * NoteUseCase from their providers at call time; create only stores the providers.
 */
package com.dravelin.successfulpregnancy.features.addnote;

import android.content.Context;

import app.domain.interactors.NoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNoteViewModelFactory implements Factory<AddNoteViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<NoteUseCase> repositoryProvider;

    public AddNoteViewModelFactory(Provider<Context> contextProvider,
                                   Provider<NoteUseCase> repositoryProvider) {

        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddNoteViewModel get() {
        // Both providers are queried on every call, so each view model gets whatever instances
        // their bindings yield at that moment, whether shared or fresh.
        return new AddNoteViewModel(contextProvider.get(), repositoryProvider.get());
    }

    public static AddNoteViewModelFactory create(Provider<Context> contextProvider,
                                                 Provider<NoteUseCase> repositoryProvider) {
        return new AddNoteViewModelFactory(contextProvider, repositoryProvider);
    }
}
