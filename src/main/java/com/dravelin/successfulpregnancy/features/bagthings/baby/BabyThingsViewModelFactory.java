package com.dravelin.successfulpregnancy.features.bagthings.baby;

import app.domain.interactors.ReminderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new BabyThingsViewModel on every get() call; nothing is cached
 * here.
 */
public final class BabyThingsViewModelFactory implements Factory<BabyThingsViewModel> {
   private final Provider<ReminderUseCase> provider;

   public BabyThingsViewModelFactory(Provider<ReminderUseCase> provider) {
      this.provider = provider;
   }

   public static BabyThingsViewModelFactory create(Provider<ReminderUseCase> provider) {
      return new BabyThingsViewModelFactory(provider);
   }

   @Override
   public BabyThingsViewModel get() {
      // The ReminderUseCase is fetched from the provider at each call, so its scope decides
      // whether view models share one instance.
      return new BabyThingsViewModel(this.provider.get());
   }
}
