package com.dravelin.successfulpregnancy.features.birth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new BirthViewModel on every get call, reading the context from its
 * provider each time.
 */
public final class BirthViewModelFactory implements Factory<BirthViewModel> {
    private final Provider<Context> contextProvider;

    public BirthViewModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BirthViewModelFactory create(Provider<Context> contextProvider) {
        return new BirthViewModelFactory(contextProvider);
    }

    @java.lang.Override()
    public BirthViewModel get() {
        return new BirthViewModel(contextProvider.get());
    }
}
