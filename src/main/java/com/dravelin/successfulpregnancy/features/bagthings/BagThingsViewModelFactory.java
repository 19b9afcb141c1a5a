package com.dravelin.successfulpregnancy.features.bagthings;

import app.domain.interactors.BagThingsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies BagThingsViewModel, not the pager adapter, making a new instance with a fresh
 * BagThingsUseCase on every get().
 */
public final class BagThingsViewModelFactory implements Factory<BagThingsViewModel> {
  private final Provider<BagThingsUseCase> provider;

  public BagThingsViewModelFactory(Provider<BagThingsUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public BagThingsViewModel get() {
    return new BagThingsViewModel(provider.get());
  }

  public static BagThingsViewModelFactory create(Provider<BagThingsUseCase> provider) {
    return new BagThingsViewModelFactory(provider);
  }
}
