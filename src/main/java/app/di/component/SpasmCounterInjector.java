/*
 * Declares the single inject call that fills a SpasmCounterFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterFragment;

public interface SpasmCounterInjector {
    void inject(SpasmCounterFragment fragment);
}
