/*
 * Dagger factory that builds a FavouritesNamesViewModel on demand, wiring in a NamesInteractor
 * taken from the provider given at construction.
 */
package com.dravelin.successfulpregnancy.features.names.favourites;

import app.domain.interactors.NamesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesFactory implements Factory<FavouritesNamesViewModel> {
    private final Provider<NamesInteractor> provider;

    public FavouritesFactory(Provider<NamesInteractor> provider) {
        this.provider = provider;
    }

    public static FavouritesFactory create(Provider<NamesInteractor> provider) {
        return new FavouritesFactory(provider);
    }

    @Override
    public FavouritesNamesViewModel get() {
        // Builds a new view model per call, fetching the interactor from the provider each time.
        return new FavouritesNamesViewModel(provider.get());
    }
}
