/*
 * Builds a FatherThingsViewModel for Dagger on each get call, giving it a BagThingsUseCase taken
 * from the stored provider.
 */
package com.dravelin.successfulpregnancy.features.bagthings.father;

import app.domain.interactors.BagThingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FatherThingsViewModelFactory implements Factory<FatherThingsViewModel> {
   private final Provider<BagThingsUseCase> provider;

   public FatherThingsViewModelFactory(Provider<BagThingsUseCase> provider) {
      this.provider = provider;
   }

   public static FatherThingsViewModelFactory create(Provider<BagThingsUseCase> provider) {
      return new FatherThingsViewModelFactory(provider);
   }

   @Override
   public FatherThingsViewModel get() {
      // Each get call both makes a new view model and asks the provider again.
      return new FatherThingsViewModel(this.provider.get());
   }
}
