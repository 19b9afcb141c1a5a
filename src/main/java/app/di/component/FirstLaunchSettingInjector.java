/*
 * Declares the single inject call that fills a FirstLaunchSettingActivity's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.setting.firstlaunch.FirstLaunchSettingActivity;

public interface FirstLaunchSettingInjector {
    void inject(FirstLaunchSettingActivity activity);
}
