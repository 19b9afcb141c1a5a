/*
 * Dagger factory for RatingDialogViewModel; create hands back a single shared instance, and get
 * returns a new view model on each call since it has no dependencies.
 */
package com.dravelin.successfulpregnancy.features.setting.ratingdialog;

import dagger.internal.Factory;

public final class RatingDialogViewModelFactory
    implements Factory<RatingDialogViewModel>
{
  private static final RatingDialogViewModelFactory INSTANCE = new RatingDialogViewModelFactory();

    public static RatingDialogViewModelFactory create()
  {
      return RatingDialogViewModelFactory.INSTANCE;
  }

  @Override
  public RatingDialogViewModel get()
  {
    return new RatingDialogViewModel();
  }
}
