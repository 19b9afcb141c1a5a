package com.dravelin.successfulpregnancy.features.graphic;

import android.content.Context;

import app.domain.interactors.MotherWeightInteractor;
import app.domain.interactors.UserInformationUseCase;

import javax.inject.Provider;

/**
 * This factory produces a WeightGraphicViewModel, not a presenter.
 */
public final class GraphicPresenterFactory implements dagger.internal.Factory<WeightGraphicViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MotherWeightInteractor> presenterProvider;

  private final Provider<UserInformationUseCase> repositoryProvider;

  public GraphicPresenterFactory(Provider<Context> contextProvider,
      Provider<MotherWeightInteractor> presenterProvider,
      Provider<UserInformationUseCase> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static GraphicPresenterFactory create(Provider<Context> contextProvider,
      Provider<MotherWeightInteractor> presenterProvider,
      Provider<UserInformationUseCase> repositoryProvider) {
    return new GraphicPresenterFactory(contextProvider, presenterProvider, repositoryProvider);
  }

  @Override
  public WeightGraphicViewModel get() {
    // Each call creates a new view model and reads all three providers then. Arguments go in
    // constructor order: context, interactor, user information use case.
    return new WeightGraphicViewModel(contextProvider.get(), presenterProvider.get(), repositoryProvider.get());
  }
}
