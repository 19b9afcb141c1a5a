/*
 * Declares the single inject call that fills an AnalysingListFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.doctor.terminfo.analysinglist.AnalysingListFragment;

public interface AnalysingListInjector {
    void inject(AnalysingListFragment fragment);
}
