/*
 * Lets dependency injection build AnalysingListViewModel. Each get() takes a TermUseCase from the
 * provider at that moment and constructs a new view model with it, and create is a static shortcut
 * for the constructor.
 */
package com.dravelin.successfulpregnancy.features.doctor.terminfo.analysinglist;

import app.domain.interactors.TermUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AnalysingListViewModel on every get() call, asking the provider for its TermUseCase.
 */
public final class AnalysingListViewModelFactory implements Factory<AnalysingListViewModel> {
    private final Provider<TermUseCase> provider;

    public AnalysingListViewModelFactory(Provider<TermUseCase> provider) {
        this.provider = provider;
    }

    public static AnalysingListViewModelFactory create(Provider<TermUseCase> provider) {
        return new AnalysingListViewModelFactory(provider);
    }

    @Override
    public AnalysingListViewModel get() {
        return new AnalysingListViewModel(provider.get());
    }
}
