/*
 * Robolectric tests of the settings tab inside MainActivity, each starting from a profile saved
 * before the activity is built. They check that stored values fill the form, that Save keeps an
 * edited weight and the notification switch and asks about the terms only the first time, that an
 * unsaved edit survives recreation, and that the rating dialog starts a mail chooser or a store
 * page depending on the star tapped. Dialogs are found through ShadowDialog.getLatestDialog, so
 * each step reads whichever dialog was shown last.
 */
package com.dravelin.successfulpregnancy.features.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditSettingsFragmentTest {
    /**
     * 10 * 7 * 24 * 3600 is 6,048,000 as int; * 1000L makes it 6,048,000,000 ms as long, which int
     * could not hold.
     */
    private static final long TEN_WEEKS = 10 * 7 * 24 * 3600 * 1000L;

    private ActivityController<MainActivity> main;
    /**
     * Reassigned after recreate(), which replaces the instance.
     */
    private Activity activity;

    @Before
    public void startWithAProfile() {
        new PreferencesStorage(RuntimeEnvironment.getApplication(), new Gson())
                .setUserInformation(new UserInformation(2, System.currentTimeMillis() - TEN_WEEKS, null, 165, 60f));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
    }

    @After
    public void close() {
        main.destroy();
    }

    /**
     * Position 4 is the settings tab.
     */
    private void openSettingsTab() {
        ((AHBottomNavigation) activity.findViewById(R.id.bottomBar)).getViewAtPosition(4).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects an androidx AlertDialog; clicks one of its buttons and runs what that queues.
     */
    private static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        idle();
    }

    @Test
    public void theSavedProfileIsShownAndAChangeAndTheSwitchAreKept() {
        openSettingsTab();
        assertEquals("165", ((EditText) activity.findViewById(R.id.titleInput)).getText().toString());
        // The stored weight 60f shows as its float text, 60.0.
        assertEquals("60.0", ((EditText) activity.findViewById(R.id.valueInput)).getText().toString());

        ((EditText) activity.findViewById(R.id.valueInput)).setText("62");
        SwitchCompat notifications = activity.findViewById(R.id.switchTermsFirstLaunch);
        // The switch is flipped from whatever state it starts in, so the check holds either way.
        boolean notificationsOn = !notifications.isChecked();
        notifications.setChecked(notificationsOn);
        activity.findViewById(R.id.rippleButtonBegin).performClick();
        idle();
        // The terms are not accepted yet: Save asks first, and Yes saves
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);

        openSettingsTab();
        // Reopening the tab reads the profile again, so the entered 62 comes back as the float
        // 62.0.
        assertEquals("62.0", ((EditText) activity.findViewById(R.id.valueInput)).getText().toString());
        assertEquals(notificationsOn, ((SwitchCompat) activity.findViewById(R.id.switchTermsFirstLaunch)).isChecked());
        UserInformation saved = new PreferencesStorage(activity, new Gson()).getUserInformation();
        assertEquals(62f, saved.getWeight(), 0f);

        // Once accepted, Save does not ask again
        Dialog termsDialog = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.rippleButtonBegin).performClick();
        idle();
        // The same latest dialog as before the click means Save showed no new one.
        assertSame(termsDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTurnedSettingsTabKeepsAChangeNotYetSaved() {
        openSettingsTab();
        ((EditText) activity.findViewById(R.id.valueInput)).setText("62");
        main.recreate();
        activity = main.get();
        idle();
        // The raw 62, not the stored 60.0, shows that the field's own text was restored.
        assertEquals("62", ((EditText) activity.findViewById(R.id.valueInput)).getText().toString());
    }

    /**
     * Opens the rating dialog, taps the star view with the given id, confirms, and returns the
     * next intent started, or null if none.
     */
    private Intent rate(int star) {
        activity.findViewById(R.id.linearLayoutToRateApplication).performClick();
        idle();
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(star).performClick();
        click(rating, DialogInterface.BUTTON_POSITIVE);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void twoStarsWriteAMailAndFiveOpenTheStore() {
        openSettingsTab();
        // Drops intents started earlier so only those from rating are read.
        shadowOf(activity).clearNextStartedActivities();

        Intent mail = rate(R.id.imageView2);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        // The chooser carries the mail intent as its EXTRA_INTENT.
        Intent mailTo = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mailTo.getAction());
        assertEquals("mailto", mailTo.getData().getScheme());

        Intent store = rate(R.id.imageView5);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        // Nothing beyond the two rating intents was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
