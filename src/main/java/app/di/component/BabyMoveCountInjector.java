/*
 * Declares the single inject call that fills a BabyMoveCountFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.babymovements.BabyMoveCountFragment;

public interface BabyMoveCountInjector {
    void inject(BabyMoveCountFragment fragment);
}
