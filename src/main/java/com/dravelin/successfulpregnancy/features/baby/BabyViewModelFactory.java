/*
 * Builds a BabyViewModel for Dagger by taking a Context and a UserInformationUseCase from the two
 * providers on each call.
 */
package com.dravelin.successfulpregnancy.features.baby;

import android.content.Context;

import app.domain.interactors.UserInformationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BabyViewModelFactory implements Factory<BabyViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<UserInformationUseCase> babyInteractorProvider;

    public BabyViewModelFactory(Provider<Context> contextProvider, Provider<UserInformationUseCase> babyInteractorProvider) {
        this.contextProvider = contextProvider;
        this.babyInteractorProvider = babyInteractorProvider;
    }

    public static BabyViewModelFactory create(Provider<Context> contextProvider, Provider<UserInformationUseCase> babyInteractorProvider) {
        return new BabyViewModelFactory(contextProvider, babyInteractorProvider);
    }

    /**
     * Each call constructs a new view model rather than reusing an earlier one.
     */
    @Override
    public BabyViewModel get() {
        return new BabyViewModel(contextProvider.get(), babyInteractorProvider.get());
    }
}
