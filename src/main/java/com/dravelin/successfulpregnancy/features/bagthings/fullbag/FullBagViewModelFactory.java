package com.dravelin.successfulpregnancy.features.bagthings.fullbag;

import android.content.Context;

import app.domain.interactors.BagThingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FullBagViewModel on every get(), pulling a fresh BagThingsUseCase and Context from
 * the providers each time, so scoping is decided by those providers.
 */
public final class FullBagViewModelFactory implements Factory<FullBagViewModel> {
   private final Provider<BagThingsUseCase> repositoryProvider;
   private final Provider<Context> contextProvider;

   public FullBagViewModelFactory(Provider<BagThingsUseCase> repositoryProvider, Provider<Context> contextProvider) {
      this.repositoryProvider = repositoryProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public FullBagViewModel get() {
      // Arguments go in constructor order: use case first, then Context.
      return new FullBagViewModel(this.repositoryProvider.get(), this.contextProvider.get());
   }

   public static FullBagViewModelFactory create(Provider<BagThingsUseCase> repositoryProvider, Provider<Context> contextProvider) {
      return new FullBagViewModelFactory(repositoryProvider, contextProvider);
   }
}
