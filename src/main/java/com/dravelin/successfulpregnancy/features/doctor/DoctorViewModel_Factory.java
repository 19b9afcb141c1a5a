/*
 * Supplies GoingToTheDoctorViewModel instances to Dagger. Each one is built from a TermUseCase
 * taken from a single provider at the moment get() runs.
 */
package com.dravelin.successfulpregnancy.features.doctor;

import app.domain.interactors.TermUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorViewModel_Factory implements Factory<GoingToTheDoctorViewModel> {
  private final Provider<TermUseCase> dependencyProvider;

  public DoctorViewModel_Factory(Provider<TermUseCase> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public GoingToTheDoctorViewModel get() {
    // A new view model is made on every call. Reusing instances is up to whoever holds this
    // factory.
    return new GoingToTheDoctorViewModel(dependencyProvider.get());
  }

  public static DoctorViewModel_Factory create(Provider<TermUseCase> dependencyProvider) {
    return new DoctorViewModel_Factory(dependencyProvider);
  }
}
