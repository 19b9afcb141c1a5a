/*
 * Builds an EditMotherWeightPresenter for Dagger from two providers. The factory is created once
 * with the providers, and each get() asks both of them for an instance and hands those to a new
 * presenter. Nothing is cached here, so each call returns a separate presenter.
 */
package com.dravelin.successfulpregnancy.features.editmotherweight;

import app.domain.interactors.MotherWeightInteractor;
import app.domain.interactors.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMotherWeightPresenterFactory implements Factory<EditMotherWeightPresenter> {
  private final Provider<MotherWeightInteractor> motherWeightInteractorProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public EditMotherWeightPresenterFactory(Provider<MotherWeightInteractor> motherWeightInteractorProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.motherWeightInteractorProvider = motherWeightInteractorProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  /**
   * Gives the same result as the constructor and adds no checks or caching.
   */
  public static EditMotherWeightPresenterFactory create(
      Provider<MotherWeightInteractor> motherWeightInteractorProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new EditMotherWeightPresenterFactory(motherWeightInteractorProvider, profileUseCaseProvider);
  }

  @Override
  public EditMotherWeightPresenter get() {
    // Both providers are read at call time, interactor first, in the presenter constructor's
    // argument order.
    return new EditMotherWeightPresenter(motherWeightInteractorProvider.get(), profileUseCaseProvider.get());
  }
}
