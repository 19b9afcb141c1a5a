/*
 * Declares the single inject call that fills a MomStateFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.momstate.MomStateFragment;

public interface MomStateInjector {
    void inject(MomStateFragment fragment);
}
