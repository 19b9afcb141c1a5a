package com.dravelin.successfulpregnancy.features.calendar;

import android.content.Context;

import app.domain.interactors.NoteListUseCase;

/**
 * Builds a CalendarViewModel and pulls a fresh context and use case from the providers on every
 * get call.
 */
public final class CalendarViewModel_Factory implements d.c.c_2<CalendarViewModel> {
  private final f.a.a<Context> contextProvider;

  private final f.a.a<NoteListUseCase> useCaseProvider;

  public CalendarViewModel_Factory(f.a.a<Context> contextProvider, f.a.a<NoteListUseCase> useCaseProvider) {
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CalendarViewModel get() {
    return new CalendarViewModel(contextProvider.get(), useCaseProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without calling them.
   */
  public static CalendarViewModel_Factory create(f.a.a<Context> contextProvider,
      f.a.a<NoteListUseCase> useCaseProvider) {
    return new CalendarViewModel_Factory(contextProvider, useCaseProvider);
  }
}
