package com.dravelin.successfulpregnancy.features.bagthings.baby;

import app.domain.interactors.BagThingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new BabyThingsViewModel on every get() call; nothing is cached
 * here.
 */
public final class BabyThingsViewModelFactory implements Factory<BabyThingsViewModel> {
   private final Provider<BagThingsUseCase> provider;

   public BabyThingsViewModelFactory(Provider<BagThingsUseCase> provider) {
      this.provider = provider;
   }

   public static BabyThingsViewModelFactory create(Provider<BagThingsUseCase> provider) {
      return new BabyThingsViewModelFactory(provider);
   }

   @Override
   public BabyThingsViewModel get() {
      // The BagThingsUseCase is fetched from the provider at each call, so its scope decides
      // whether view models share one instance.
      return new BabyThingsViewModel(this.provider.get());
   }
}
