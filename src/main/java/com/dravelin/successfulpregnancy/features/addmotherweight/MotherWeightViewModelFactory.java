/*
 * Dagger factory that builds a new MotherWeightViewModel on each get(), taking a
 * MotherWeightInteractor and a ProfileUseCase from their providers at that moment. The static
 * create method only wraps the two providers, so nothing is resolved until get() is called.
 */
package com.dravelin.successfulpregnancy.features.addmotherweight;

import app.domain.interactors.MotherWeightInteractor;
import app.domain.interactors.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotherWeightViewModelFactory implements Factory<MotherWeightViewModel> {
    private final Provider<MotherWeightInteractor> repositoryProvider;
    private final Provider<ProfileUseCase> useCaseProvider;

    public MotherWeightViewModelFactory(Provider<MotherWeightInteractor> repositoryProvider,
                                        Provider<ProfileUseCase> useCaseProvider) {

        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public MotherWeightViewModel get() {
        // The providers are read in the order of the constructor's arguments, interactor first.
        return new MotherWeightViewModel(repositoryProvider.get(), useCaseProvider.get());
    }

    public static MotherWeightViewModelFactory create(Provider<MotherWeightInteractor> repositoryProvider,
                                                      Provider<ProfileUseCase> useCaseProvider) {
        return new MotherWeightViewModelFactory(repositoryProvider, useCaseProvider);
    }
}
