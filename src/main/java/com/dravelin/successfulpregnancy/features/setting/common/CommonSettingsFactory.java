/*
 * Dagger factory that assembles a CommonSettingsViewModel from two providers, a ProfileUseCase and
 * an Android Context, resolving both only when get() is called.
 */
package com.dravelin.successfulpregnancy.features.setting.common;

import android.content.Context;

import app.domain.interactors.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSettingsFactory implements Factory<CommonSettingsViewModel> {
    private final Provider<ProfileUseCase> interactorProvider;

    private final Provider<Context> contextProvider;

    /**
     * Argument order matters: the use-case provider comes first, then the context provider,
     * matching the view model constructor.
     */
    public CommonSettingsFactory(Provider<ProfileUseCase> interactorProvider,
                                 Provider<Context> contextProvider) {
        this.interactorProvider = interactorProvider;
        this.contextProvider = contextProvider;
    }

    public static CommonSettingsFactory create(Provider<ProfileUseCase> interactorProvider,
                                               Provider<Context> contextProvider) {
        return new CommonSettingsFactory(interactorProvider, contextProvider);
    }

    @Override
    public CommonSettingsViewModel get() {
        // Both providers are queried on every call, so each view model gets its own fetch.
        return new CommonSettingsViewModel(interactorProvider.get(), contextProvider.get());
    }
}
