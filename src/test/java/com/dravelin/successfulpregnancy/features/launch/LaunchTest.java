/*
 * Robolectric tests of where the app's start leads, judged by the intent LaunchActivity starts and
 * whether it finishes. With no profile saved it opens FirstLaunchSettingActivity. With a profile
 * written through PreferencesStorage before LaunchActivity is built, it opens MainActivity; the
 * second test then builds MainActivity from that same intent and clicks through the bottom bar,
 * checking which fragment fills frameLayoutContainer after each click.
 */
package com.dravelin.successfulpregnancy.features.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.baby.BabyFragment;
import com.dravelin.successfulpregnancy.features.birth.BirthFragment;
import com.dravelin.successfulpregnancy.features.calendar.CalendarFragment;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.dravelin.successfulpregnancy.features.mom.MomFragment;
import com.dravelin.successfulpregnancy.features.setting.editsettings.EditSettingsFragment;
import com.dravelin.successfulpregnancy.features.setting.firstlaunch.FirstLaunchSettingActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start as Android runs it: the application, then the launcher activity, which opens the
 * first-launch screen or the main screen and finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void withoutProfileTheFirstLaunchScreenOpens() {
        // setup() drives the activity through create, start and resume, so the next screen has
        // been chosen by the time it returns.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();

        // getNextStartedActivity gives the recorded intent, or null if none was started, in which
        // case getComponent() fails the test with a NullPointerException.
        Intent next = shadowOf(launch.get()).getNextStartedActivity();
        assertEquals(FirstLaunchSettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.get().isFinishing());
        launch.destroy();
    }

    @Test
    public void withProfileTheMainScreenOpensOnTheBabyTabAndEachTabShowsItsScreen() {
        // Android starts the manifest's providers with the process; Robolectric does not. This one
        // starts the process lifecycle, on whose ON_CREATE MainViewModel opens the baby tab.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // 70 days of 86,400,000 ms is 6,048,000,000 ms, past the int range; the 70L literal keeps
        // the whole product in long.
        long tenWeeksAgo = System.currentTimeMillis() - 70L * 24 * 60 * 60 * 1000;
        new PreferencesStorage(RuntimeEnvironment.getApplication(), new Gson())
                .setUserInformation(new UserInformation(0, tenWeeksAgo, null, 165, 60f));
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = shadowOf(launch.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.get().isFinishing());
        launch.destroy();

        // Passing the captured intent starts MainActivity exactly as LaunchActivity asked for it,
        // with whatever extras it carried.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs the tasks queued on the main looper, such as pending fragment transactions, before
        // any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        AHBottomNavigation bottomBar = main.get().findViewById(R.id.bottomBar);
        assertEquals(0, bottomBar.getCurrentItem());
        assertEquals(BabyFragment.class, shownScreen(main.get()).getClass());

        Class<?>[] tabScreens = {BabyFragment.class, MomFragment.class, BirthFragment.class,
                CalendarFragment.class, EditSettingsFragment.class};
        // Tabs 1 to 4 once each, then back to 0, so the baby tab is also checked on return and not
        // only as the first screen; tabScreens is indexed by bottom-bar position.
        for (int tab : new int[] {1, 2, 3, 4, 0}) {
            bottomBar.getViewAtPosition(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, bottomBar.getCurrentItem());
            assertEquals(tabScreens[tab], shownScreen(main.get()).getClass());
        }
        main.destroy();
    }

    /**
     * The fragment now in the container the tabs fill, or null if there is none.
     */
    private static Fragment shownScreen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer);
    }
}
