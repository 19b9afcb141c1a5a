/*
 * Declares the single inject call that fills a MotherWeightFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.addmotherweight.MotherWeightFragment;

public interface MotherWeightInjector {
    void inject(MotherWeightFragment fragment);
}
