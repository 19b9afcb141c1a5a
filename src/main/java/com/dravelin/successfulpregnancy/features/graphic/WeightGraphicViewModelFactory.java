/*
 * Builds a WeightGraphicViewModel for Dagger from three providers: a Context, a
 * MotherWeightInteractor and a UserInformationUseCase. The providers are stored at construction,
 * and each get() resolves all three and passes them to a new view model. Nothing is cached, so
 * every call yields a fresh instance.
 */
package com.dravelin.successfulpregnancy.features.graphic;

import android.content.Context;

import app.domain.interactors.MotherWeightInteractor;
import app.domain.interactors.UserInformationUseCase;

import javax.inject.Provider;

public final class WeightGraphicViewModelFactory implements dagger.internal.Factory<WeightGraphicViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MotherWeightInteractor> motherWeightInteractorProvider;

  /**
   * Despite its name, this supplies the UserInformationUseCase, the third view model argument.
   */
  private final Provider<UserInformationUseCase> repositoryProvider;

  public WeightGraphicViewModelFactory(Provider<Context> contextProvider,
      Provider<MotherWeightInteractor> motherWeightInteractorProvider,
      Provider<UserInformationUseCase> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.motherWeightInteractorProvider = motherWeightInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static WeightGraphicViewModelFactory create(Provider<Context> contextProvider,
      Provider<MotherWeightInteractor> motherWeightInteractorProvider,
      Provider<UserInformationUseCase> repositoryProvider) {
    return new WeightGraphicViewModelFactory(contextProvider, motherWeightInteractorProvider, repositoryProvider);
  }

  @Override
  public WeightGraphicViewModel get() {
    // The arguments are resolved in the constructor's order: context, interactor, then use case.
    return new WeightGraphicViewModel(contextProvider.get(), motherWeightInteractorProvider.get(), repositoryProvider.get());
  }
}
