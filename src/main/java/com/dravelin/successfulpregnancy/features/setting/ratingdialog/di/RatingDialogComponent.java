/*
 * Injection entry point that fills a RatingDialogFragment's dependencies through inject.
 */
package com.dravelin.successfulpregnancy.features.setting.ratingdialog.di;

import com.dravelin.successfulpregnancy.features.setting.ratingdialog.RatingDialogFragment;

public interface RatingDialogComponent {
  void inject(RatingDialogFragment fragment);
}
