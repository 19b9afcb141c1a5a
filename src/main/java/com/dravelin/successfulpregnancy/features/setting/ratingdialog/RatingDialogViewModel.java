/*
 * Stateless view model for the rating dialog: view creation needs no work, and clearing releases
 * the dialog's component from ComponentHolder.
 */
package com.dravelin.successfulpregnancy.features.setting.ratingdialog;

import app.di.ComponentHolder;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;

public final class RatingDialogViewModel
    extends BaseViewModel {
    @Override
    public void onViewCreated()
    {
    }

    @Override
    public void clearComponent()
    {
        ComponentHolder.INSTANCE.clearRatingDialogComponent();
    }
}
