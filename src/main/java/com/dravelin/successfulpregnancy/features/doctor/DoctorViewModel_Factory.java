package com.dravelin.successfulpregnancy.features.doctor;

import app.domain.interactors.TermUseCase;

/**
 * Creates a GoingToTheDoctorViewModel, asking the provider for a TermUseCase on each get call.
 */
public final class DoctorViewModel_Factory implements d.c.c_2<GoingToTheDoctorViewModel> {
  private final f.a.a<TermUseCase> dependencyProvider;

  public DoctorViewModel_Factory(f.a.a<TermUseCase> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public GoingToTheDoctorViewModel get() {
    return new GoingToTheDoctorViewModel(dependencyProvider.get());
  }

  public static DoctorViewModel_Factory create(f.a.a<TermUseCase> dependencyProvider) {
    return new DoctorViewModel_Factory(dependencyProvider);
  }
}
