package com.dravelin.successfulpregnancy.features.bagthings;

import app.domain.interactors.ReminderUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies BagThingsViewModel, not the pager adapter, making a new instance with a fresh
 * ReminderUseCase on every get().
 */
public final class BagThingsViewModelFactory implements Factory<BagThingsViewModel> {
  private final Provider<ReminderUseCase> provider;

  public BagThingsViewModelFactory(Provider<ReminderUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public BagThingsViewModel get() {
    return new BagThingsViewModel(provider.get());
  }

  public static BagThingsViewModelFactory create(Provider<ReminderUseCase> provider) {
    return new BagThingsViewModelFactory(provider);
  }
}
