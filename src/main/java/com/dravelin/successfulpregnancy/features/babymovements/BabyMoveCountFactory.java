package com.dravelin.successfulpregnancy.features.babymovements;

import app.domain.interactors.BabyMoveCountUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BabyMoveCountViewModel on each get(), pulling a fresh BabyMoveCountUseCase from the provider
 * each time.
 */
public final class BabyMoveCountFactory implements Factory<BabyMoveCountViewModel> {
  private final Provider<BabyMoveCountUseCase> repositoryProvider;

  public BabyMoveCountFactory(Provider<BabyMoveCountUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BabyMoveCountViewModel get() {
    return new BabyMoveCountViewModel(repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static BabyMoveCountFactory create(Provider<BabyMoveCountUseCase> repositoryProvider) {
    return new BabyMoveCountFactory(repositoryProvider);
  }
}
