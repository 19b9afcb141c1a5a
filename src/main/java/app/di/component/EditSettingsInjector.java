/*
 * Declares the single inject call that fills an EditSettingsFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.setting.editsettings.EditSettingsFragment;

public interface EditSettingsInjector {
    void inject(EditSettingsFragment fragment);
}
