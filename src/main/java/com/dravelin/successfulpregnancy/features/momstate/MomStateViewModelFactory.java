/*
 * Supplies MomStateViewModel instances for dependency injection from three providers: a Context, a
 * ProfileUseCase and a MotherWeightInteractor. The static create method and the constructor are
 * interchangeable ways to build the factory, and get resolves every provider anew to build a fresh
 * view model.
 */
package com.dravelin.successfulpregnancy.features.momstate;

import android.content.Context;

import app.domain.interactors.MotherWeightInteractor;
import app.domain.interactors.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomStateViewModelFactory implements Factory<MomStateViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<ProfileUseCase> profileUseCaseProvider;
    private final Provider<MotherWeightInteractor> motherWeightInteractorProvider;
    
    public MomStateViewModelFactory(Provider<Context> contextProvider,
    Provider<ProfileUseCase> profileUseCaseProvider,
    Provider<MotherWeightInteractor> motherWeightInteractorProvider) {
        this.contextProvider = contextProvider;
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.motherWeightInteractorProvider = motherWeightInteractorProvider;
    }
    
    public static MomStateViewModelFactory create(Provider<Context> contextProvider,
    Provider<ProfileUseCase> profileUseCaseProvider,
    Provider<MotherWeightInteractor> motherWeightInteractorProvider) {
        return new MomStateViewModelFactory(contextProvider, profileUseCaseProvider, motherWeightInteractorProvider);
    }
    
    @java.lang.Override()
    public MomStateViewModel get() {
        // The providers are read in constructor-argument order on each call, so whether these
        // dependencies are shared or new depends on how each provider was bound.
        return new MomStateViewModel(contextProvider.get(), profileUseCaseProvider.get(), motherWeightInteractorProvider.get());
    }
}
