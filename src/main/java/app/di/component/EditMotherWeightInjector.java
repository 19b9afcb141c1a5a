/*
 * Declares the single inject call that fills an EditMotherWeightFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.editmotherweight.EditMotherWeightFragment;

public interface EditMotherWeightInjector {
    void inject(EditMotherWeightFragment fragment);
}
