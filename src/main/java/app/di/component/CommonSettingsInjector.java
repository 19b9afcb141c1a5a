/*
 * Declares the single inject call that fills a CommonSettingsFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.setting.common.CommonSettingsFragment;

public interface CommonSettingsInjector {
    void inject(CommonSettingsFragment fragment);
}
