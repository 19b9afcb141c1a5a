/*
 * Injects WeightGraphicFragment and exposes the EditMotherWeightInjector nested under it.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.graphic.WeightGraphicFragment;

public interface WeightGraphicInjector {
    void inject(WeightGraphicFragment fragment);

    EditMotherWeightInjector getEditMotherWeightInjector();
}
