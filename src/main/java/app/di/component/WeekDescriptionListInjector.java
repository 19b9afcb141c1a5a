/*
 * Declares the single inject call that fills a WeekDescriptionListFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.doctor.terminfo.weekdescriptionlist.WeekDescriptionListFragment;

public interface WeekDescriptionListInjector {
    void inject(WeekDescriptionListFragment fragment);
}
