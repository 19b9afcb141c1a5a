/*
 * Top-level component that injects RestartNotificationService directly. It also hands out the
 * sub-injectors for launch, first-launch setup, the main screen, common settings and the rating
 * dialog.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.utils.service.RestartNotificationService;

import com.dravelin.successfulpregnancy.features.setting.ratingdialog.di.RatingDialogComponent;

public interface AppComponent {
    void inject(RestartNotificationService service);

    LaunchInjector getLaunchInjector();

    FirstLaunchSettingInjector getFirstLaunchInjector();

    MainInjector getMainInjector();

    CommonSettingsInjector getCommonSettingsInjector();

    RatingDialogComponent getRatingDialogInjector();
}
