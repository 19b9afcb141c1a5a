package com.dravelin.successfulpregnancy.features.launch;

import android.content.Context;

import app.common.core.domain.interactors.LaunchInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<LaunchInteractor> launchInteractorProvider;

    public LaunchViewModel_Factory(Provider<Context> contextProvider, Provider<LaunchInteractor> launchInteractorProvider) {
        this.contextProvider = contextProvider;
        this.launchInteractorProvider = launchInteractorProvider;
    }

    /**
     * Returns a new factory on every call rather than a shared one.
     */
    public static LaunchViewModel_Factory create(Provider<Context> contextProvider, Provider<LaunchInteractor> launchInteractorProvider) {
        return new LaunchViewModel_Factory(contextProvider, launchInteractorProvider);
    }

    @Override
    public LaunchViewModel get() {
        // Each call builds a new LaunchViewModel and reads both providers at that moment, not when
        // the factory was created.
        return new LaunchViewModel(this.contextProvider.get(), this.launchInteractorProvider.get());
    }
}
