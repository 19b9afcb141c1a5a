/*
 * Dagger factory that builds a SpasmCounterViewModel from an Android Context obtained through the
 * held provider.
 */
package com.dravelin.successfulpregnancy.features.spasmcounter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpasmCounterViewModelFactory implements Factory<SpasmCounterViewModel> {
    private final Provider<Context> contextProvider;

    public SpasmCounterViewModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SpasmCounterViewModelFactory create(Provider<Context> contextProvider) {
        return new SpasmCounterViewModelFactory(contextProvider);
    }

    @Override
    public SpasmCounterViewModel get() {
        // The context is fetched at each call, so every view model built here receives whatever
        // the provider returns then.
        return new SpasmCounterViewModel(contextProvider.get());
    }
}
