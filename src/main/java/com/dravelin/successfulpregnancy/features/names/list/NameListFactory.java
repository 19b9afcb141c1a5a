/*
 * Dagger factory that builds a NamesListViewModel on demand, wiring in a NamesInteractor taken
 * from the provider given at construction.
 */
package com.dravelin.successfulpregnancy.features.names.list;

import app.domain.interactors.NamesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameListFactory implements Factory<NamesListViewModel> {
    private final Provider<NamesInteractor> provider;

    public NameListFactory(Provider<NamesInteractor> provider) {
        this.provider = provider;
    }

    public static NameListFactory create(Provider<NamesInteractor> provider) {
        return new NameListFactory(provider);
    }

    @Override
    public NamesListViewModel get() {
        // Each call yields a new view model; the interactor is fetched from the provider every
        // time.
        return new NamesListViewModel(provider.get());
    }
}
