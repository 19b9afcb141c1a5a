package com.dravelin.successfulpregnancy.features.bagthings.dischargefromhospital;

import app.domain.interactors.BagThingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DischargeFromHospitalViewModel; each get() returns a fresh instance rather
 * than a shared one.
 */
public final class DischargeFromHospitalViewModelFactory implements Factory<DischargeFromHospitalViewModel> {
   private final Provider<BagThingsUseCase> provider;

   public DischargeFromHospitalViewModelFactory(Provider<BagThingsUseCase> provider) {
      this.provider = provider;
   }

   public static DischargeFromHospitalViewModelFactory create(Provider<BagThingsUseCase> provider) {
      return new DischargeFromHospitalViewModelFactory(provider);
   }

   @Override
   public DischargeFromHospitalViewModel get() {
      // Resolves BagThingsUseCase lazily through the provider at construction time, not when the
      // factory is created, so binding scope controls sharing.
      return new DischargeFromHospitalViewModel(this.provider.get());
   }
}
