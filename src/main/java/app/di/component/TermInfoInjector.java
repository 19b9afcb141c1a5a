/*
 * Injects TermInfoFragment and exposes the AnalysingList and WeekDescriptionList sub-injectors.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.doctor.terminfo.TermInfoFragment;

public interface TermInfoInjector {
    void inject(TermInfoFragment fragment);

    AnalysingListInjector getAnalysingListInjector();

    WeekDescriptionListInjector getWeekDescriptionListInjector();
}
