/*
 * Creates a CalendarViewModel for Dagger, taking a Context and a NoteListUseCase from two
 * providers each time get() runs.
 */
package com.dravelin.successfulpregnancy.features.calendar;

import android.content.Context;

import app.domain.interactors.NoteListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NoteListUseCase> useCaseProvider;

  public CalendarViewModel_Factory(Provider<Context> contextProvider, Provider<NoteListUseCase> useCaseProvider) {
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Both providers are asked again on every call, the context first. Whether view models share
    // one Context or use case depends on how those providers are scoped.
    return new CalendarViewModel(contextProvider.get(), useCaseProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NoteListUseCase> useCaseProvider) {
    return new CalendarViewModel_Factory(contextProvider, useCaseProvider);
  }
}
