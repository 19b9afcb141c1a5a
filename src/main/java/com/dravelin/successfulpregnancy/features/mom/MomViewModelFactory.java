/*
 * Builds MomViewModel instances for dependency injection, taking the Context from its provider
 * each time get is called.
 */
package com.dravelin.successfulpregnancy.features.mom;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomViewModelFactory implements Factory<MomViewModel> {
    private final Provider<Context> contextProvider;
    
    public MomViewModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    public static MomViewModelFactory create(Provider<Context> contextProvider) {
        return new MomViewModelFactory(contextProvider);
    }
    
    @java.lang.Override()
    public MomViewModel get() {
        // Each call creates a new view model and nothing is cached here, so any reuse is up to the
        // caller.
        return new MomViewModel(contextProvider.get());
    }
}
