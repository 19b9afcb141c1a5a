/*
 * Lets dependency injection build WeekDescriptionListViewModel. Each get() asks the provider for a
 * TermUseCase at that moment and returns a new view model built with it, and the static create
 * only wraps the constructor.
 */
package com.dravelin.successfulpregnancy.features.doctor.terminfo.weekdescriptionlist;

import app.domain.interactors.TermUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WeekDescriptionListViewModel on every get() call, asking the provider for its TermUseCase.
 */
public final class WeekDescriptionListViewModelFactory implements Factory<WeekDescriptionListViewModel> {
    private final Provider<TermUseCase> provider;

    public WeekDescriptionListViewModelFactory(Provider<TermUseCase> provider) {
        this.provider = provider;
    }

    public static WeekDescriptionListViewModelFactory create(Provider<TermUseCase> provider) {
        return new WeekDescriptionListViewModelFactory(provider);
    }

    @Override
    public WeekDescriptionListViewModel get() {
        return new WeekDescriptionListViewModel(provider.get());
    }
}
