/*
 * Robolectric tests of FirstLaunchSettingActivity's form. fillProfile enters sex, height, weight
 * and a last-period date through the date dialog; beginWith then turns on the terms switch and
 * presses Begin. A valid form saves the profile to PreferencesStorage and starts MainActivity; a
 * height out of range shows an error, starts nothing and saves nothing. Other tests check that
 * entries and checking survive recreation and that a touch released off Begin starts nothing.
 */
package com.dravelin.successfulpregnancy.features.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.customviews.NoChangingBackgroundTextInputLayout;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.dravelin.successfulpregnancy.features.setting.firstlaunch.FirstLaunchSettingActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchSettingActivityTest {
    /**
     * Every test sets it, since close() destroys it without a null check.
     */
    private ActivityController<FirstLaunchSettingActivity> firstLaunch;

    // Fills the form as a user does: sex, height, weight, and the last period ten weeks ago
    static void fillProfile(Activity activity, String height, String weight) {
        ((Spinner) activity.findViewById(R.id.categorySpinner)).setSelection(1);
        ((EditText) activity.findViewById(R.id.titleInput)).setText(height);
        ((EditText) activity.findViewById(R.id.valueInput)).setText(weight);
        // Clicking the date field shows a DatePickerDialog, which idling brings up so
        // getLatestDialog can return it.
        activity.findViewById(R.id.pickDateView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar lastPeriod = Calendar.getInstance();
        // Calendar.add rolls month and year back as needed, so ten weeks before early January
        // lands in the year before.
        lastPeriod.add(Calendar.WEEK_OF_YEAR, -10);
        // Calendar and DatePickerDialog both count months from 0, so the value passes straight
        // through.
        picker.updateDate(lastPeriod.get(Calendar.YEAR), lastPeriod.get(Calendar.MONTH), lastPeriod.get(Calendar.DAY_OF_MONTH));
        // Confirming with the positive button is what hands the date to the form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity beginWith(String height) {
        firstLaunch = Robolectric.buildActivity(FirstLaunchSettingActivity.class).setup();
        Activity activity = firstLaunch.get();
        // Begin is off on the empty form and on once the form and the switch are filled; both
        // sides are checked.
        assertFalse(activity.findViewById(R.id.rippleButtonBegin).isEnabled());
        fillProfile(activity, height, "60");
        ((SwitchCompat) activity.findViewById(R.id.switchTermsFirstLaunch)).setChecked(true);
        assertTrue(activity.findViewById(R.id.rippleButtonBegin).isEnabled());
        activity.findViewById(R.id.rippleButtonBegin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Closing the screen releases its injectors, as leaving it does in the app
    @After
    public void close() {
        firstLaunch.destroy();
    }

    @Test
    public void beginSavesTheProfileAndOpensTheMainScreen() {
        Activity activity = beginWith("165");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserInformation saved = new PreferencesStorage(activity, new Gson()).getUserInformation();
        // Spinner selection 1 becomes gender id 1.
        assertEquals(1, saved.getGenderId());
        assertEquals(165, saved.getHeight());
        assertEquals(60f, saved.getWeight(), 0f);
        assertNotNull(saved.getLastMenstruationDay());
        // Only a last-period date was entered, so the other date stays null.
        assertNull(saved.getImpregnation());
    }

    @Test
    public void aHeightOutOfRangeIsRefusedWithItsError() {
        Activity activity = beginWith("50");

        NoChangingBackgroundTextInputLayout heightLayout = activity.findViewById(R.id.titleLayout);
        // The error is invalid_height formatted with the bounds 70 and 250; the height of 50 is
        // below them.
        assertEquals(activity.getString(R.string.invalid_height, "70", "250"), String.valueOf(heightLayout.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused form writes no profile at all.
        assertNull(new PreferencesStorage(activity, new Gson()).getUserInformation());
    }

    @Test
    public void aTurnedScreenKeepsTheEnteredProfileAndStillChecksIt() {
        firstLaunch = Robolectric.buildActivity(FirstLaunchSettingActivity.class).setup();
        fillProfile(firstLaunch.get(), "50", "60");
        // recreate() rebuilds the activity; the invalid 50 must still be there for the press below
        // to be refused.
        firstLaunch.recreate();
        // The controller now holds a new instance, so views are read from it.
        Activity activity = firstLaunch.get();
        ((SwitchCompat) activity.findViewById(R.id.switchTermsFirstLaunch)).setChecked(true);
        activity.findViewById(R.id.rippleButtonBegin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NoChangingBackgroundTextInputLayout heightLayout = activity.findViewById(R.id.titleLayout);
        assertEquals(activity.getString(R.string.invalid_height, "70", "250"), String.valueOf(heightLayout.getError()));

        ((EditText) activity.findViewById(R.id.titleInput)).setText("165");
        // With the height corrected to 165 the same form passes.
        activity.findViewById(R.id.rippleButtonBegin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(165, new PreferencesStorage(activity, new Gson()).getUserInformation().getHeight());
    }

    @Test
    public void aPressLetGoOffTheButtonDoesNotBegin() {
        firstLaunch = Robolectric.buildActivity(FirstLaunchSettingActivity.class).setup();
        Activity activity = firstLaunch.get();
        fillProfile(activity, "165", "60");
        ((SwitchCompat) activity.findViewById(R.id.switchTermsFirstLaunch)).setChecked(true);
        View begin = activity.findViewById(R.id.rippleButtonBegin);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; the press
        // starts at (10, 10), inside the view.
        begin.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Released 100 px below the button's bottom edge, outside it, so no click follows.
        begin.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, begin.getHeight() + 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // let go on it, it begins
        begin.dispatchTouchEvent(MotionEvent.obtain(200, 200, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Released where it was pressed, inside the view, which counts as a click.
        begin.dispatchTouchEvent(MotionEvent.obtain(200, 300, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
