package com.dravelin.successfulpregnancy.features.editmotherweight;

import app.domain.interactors.MotherWeightInteractor;
import app.domain.interactors.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMotherWeightPresenterFactory implements Factory<EditMotherWeightPresenter> {
  private final Provider<MotherWeightInteractor> presenterProvider;

  private final Provider<ProfileUseCase> repositoryProvider;

  public EditMotherWeightPresenterFactory(Provider<MotherWeightInteractor> presenterProvider,
      Provider<ProfileUseCase> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EditMotherWeightPresenterFactory create(
      Provider<MotherWeightInteractor> presenterProvider,
      Provider<ProfileUseCase> repositoryProvider) {
    return new EditMotherWeightPresenterFactory(presenterProvider, repositoryProvider);
  }

  @Override
  public EditMotherWeightPresenter get() {
    // Each call builds a new presenter and reads both providers at that moment, so nothing is
    // cached. The interactor must stay first and the profile use case second.
    return new EditMotherWeightPresenter(presenterProvider.get(), repositoryProvider.get());
  }
}
