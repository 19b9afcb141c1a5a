/*
 * Builds LaunchViewModel for dependency injection from two providers, one for a Context and one
 * for the user-information interactor. The factory keeps only the providers, and each get() call
 * creates a new view model. Whether the context or interactor is shared depends on the providers
 * passed in.
 */
package com.dravelin.successfulpregnancy.features.launch;

import android.content.Context;

import app.domain.interactors.UserInformationReadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<UserInformationReadUseCase> launchInteractorProvider;

    public LaunchViewModel_Factory(Provider<Context> contextProvider, Provider<UserInformationReadUseCase> launchInteractorProvider) {
        this.contextProvider = contextProvider;
        this.launchInteractorProvider = launchInteractorProvider;
    }

    public static LaunchViewModel_Factory create(Provider<Context> contextProvider, Provider<UserInformationReadUseCase> launchInteractorProvider) {
        return new LaunchViewModel_Factory(contextProvider, launchInteractorProvider);
    }

    @Override
    public LaunchViewModel get() {
        // The context is read before the interactor, in the constructor's argument order.
        return new LaunchViewModel(this.contextProvider.get(), this.launchInteractorProvider.get());
    }
}
