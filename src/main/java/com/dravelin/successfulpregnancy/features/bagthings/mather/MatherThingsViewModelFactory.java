/*
 * Dagger factory for the mother-things view model: create wraps the use-case provider, and the
 * graph later calls get to build each instance.
 */
package com.dravelin.successfulpregnancy.features.bagthings.mather;

import app.domain.interactors.BagThingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MatherThingsViewModel per get(); the BagThingsUseCase comes from the provider at
 * that moment.
 */
public final class MatherThingsViewModelFactory implements Factory<MatherThingsViewModel> {
   private final Provider<BagThingsUseCase> repositoryProvider;

   public MatherThingsViewModelFactory(Provider<BagThingsUseCase> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public MatherThingsViewModel get() {
      return new MatherThingsViewModel(this.repositoryProvider.get());
   }

   /**
    * Only stores the provider without calling it, so no use case is obtained until get runs.
    */
   public static MatherThingsViewModelFactory create(Provider<BagThingsUseCase> repositoryProvider) {
      return new MatherThingsViewModelFactory(repositoryProvider);
   }
}
