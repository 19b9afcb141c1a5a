/*
 * Declares the single inject call that fills a BabyFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.baby.BabyFragment;

public interface BabyInjector {
    void inject(BabyFragment fragment);
}
