/*
 * Injects MainActivity and exposes the Mom, Baby, Birth, Calendar and EditSettings sub-injectors.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.main.MainActivity;

public interface MainInjector {
    void inject(MainActivity activity);

    MomInjector getMomInjector();

    BabyInjector getBabyInjector();

    BirthInjector getBirthInjector();

    CalendarInjector getCalendarInjector();

    EditSettingsInjector getEditSettingsInjector();
}
