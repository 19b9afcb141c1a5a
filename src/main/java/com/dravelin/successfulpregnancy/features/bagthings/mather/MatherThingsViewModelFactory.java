package com.dravelin.successfulpregnancy.features.bagthings.mather;

import app.domain.interactors.ReminderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MatherThingsViewModel per get(); the ReminderUseCase comes from the provider at
 * that moment.
 */
public final class MatherThingsViewModelFactory implements Factory<MatherThingsViewModel> {
   private final Provider<ReminderUseCase> repositoryProvider;

   public MatherThingsViewModelFactory(Provider<ReminderUseCase> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public MatherThingsViewModel get() {
      return new MatherThingsViewModel(this.repositoryProvider.get());
   }

   /**
    * Static entry point used by the injector graph; same as calling the constructor.
    */
   public static MatherThingsViewModelFactory create(Provider<ReminderUseCase> repositoryProvider) {
      return new MatherThingsViewModelFactory(repositoryProvider);
   }
}
