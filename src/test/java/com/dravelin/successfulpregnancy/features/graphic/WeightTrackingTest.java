/*
 * Robolectric tests for weight tracking: adding, listing, charting, editing and deleting weights,
 * range validation, each row's change from the one before, and the edit date picker's lower bound.
 * openWeightScreen saves a profile whose last menstruation day is 70 days back. It opens the mom
 * tab's weight card and waits until the chart shows the profile's own weight. addWeight runs the
 * whole add flow and waits for the list to grow. listWeights reads the adapter's data and
 * chartWeights reads the chart's second data set. idle, idleFor and waitFor pump the main looper
 * and sleep, because Room answers from other threads.
 */
package com.dravelin.successfulpregnancy.features.graphic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.MotherWeight;
import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Weight tracking as a user does it: mom tab, weight card, Begin, the add screen, a row of the
 * list, the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class WeightTrackingTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Today with hour and minute set to 0, moved 70 days back. Seconds and milliseconds are kept,
     * and it is shared by every date the tests pick.
     */
    private long lastMenstruationDay;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openWeightScreen() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        lastMenstruationDay = calendar.getTimeInMillis() - 70 * DAY;
        new PreferencesStorage(RuntimeEnvironment.getApplication(), new Gson())
                .setUserInformation(new UserInformation(0, lastMenstruationDay, null, 165, 60f));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        ((AHBottomNavigation) activity.findViewById(R.id.bottomBar)).setCurrentItem(1);
        // Waits for row 1 of the mom tab's card list, the weight card, to be bound before clicking
        // it.
        waitFor(() -> row(R.id.recyclerViewNames, 1) != null);
        row(R.id.recyclerViewNames, 1).performClick();
        // One chart point is the profile's starting 60 kg, at week 0.
        waitFor(() -> activity.findViewById(R.id.lineChart) != null && chartWeights().size() == 1);
    }

    /** Leaving the app clears the screens' view models, and with them their injectors. */
    @After
    public void leave() {
        controller.pause().stop().destroy();
        // Runs what the teardown posted, so it completes before the next test.
        idle();
    }

    @Test
    public void weightsAreAddedListedChartedEditedAndDeleted() {
        // Days 15 and 40 after the last menstruation day, which the chart is expected to place at
        // weeks 3 and 6.
        addWeight(15, "61.5");
        addWeight(40, "63");
        // Weekly averages: the profile's weight at week 0, then weeks 3 and 6
        assertEquals("[0.0=60.0, 3.0=61.5, 6.0=63.0]", chartWeights().toString());
        assertEquals("[60.0, 61.5, 63.0]", listWeights().toString());

        // Position 0 is the header, so row 3 is the third weight, 63 kg, which is edited to 62.5.
        row(R.id.recyclerViewListWeight, 3).performClick();
        waitFor(() -> activity.findViewById(R.id.buttonEditMotherWeight) != null);
        ((EditText) activity.findViewById(R.id.editTextWeight)).setText("62.5");
        activity.findViewById(R.id.buttonEditMotherWeight).performClick();
        waitFor(() -> activity.findViewById(R.id.lineChart) != null && listWeights().contains(62.5f));
        assertEquals("[0.0=60.0, 3.0=61.5, 6.0=62.5]", chartWeights().toString());

        // Row 2 is now 61.5 kg. Deleting it also drops the week 3 point from the chart.
        row(R.id.recyclerViewListWeight, 2).performClick();
        waitFor(() -> activity.findViewById(R.id.buttonDeleteMotherWeight) != null);
        activity.findViewById(R.id.buttonDeleteMotherWeight).performClick();
        waitFor(() -> activity.findViewById(R.id.lineChart) != null && listWeights().size() == 2);
        assertEquals("[60.0, 62.5]", listWeights().toString());
        assertEquals("[0.0=60.0, 6.0=62.5]", chartWeights().toString());
    }

    @Test
    public void aWeightOutOfRangeShowsItsErrorAndIsNotSaved() {
        activity.findViewById(R.id.rippleButtonBegin).performClick();
        waitFor(() -> activity.findViewById(R.id.buttonSaveMotherWeight) != null);
        ((EditText) activity.findViewById(R.id.editTextWeight)).setText("20");
        activity.findViewById(R.id.buttonSaveMotherWeight).performClick();
        // Waits 500 ms so any save, if one were queued, would have time to land.
        idleFor(500);

        TextInputLayout layout = activity.findViewById(R.id.textInputLayoutWeight);
        assertTrue(layout.isErrorEnabled());
        assertEquals(activity.getString(R.string.invalid_weight, "35.0", "150.0"), layout.getError().toString());
        // The toolbar's navigation button leaves the add screen without saving.
        navigationButton().performClick();
        waitFor(() -> activity.findViewById(R.id.lineChart) != null);
        idleFor(500);
        // The list still holds only the profile's weight.
        assertEquals("[60.0]", listWeights().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h640dp")
    public void eachRowShowsTheChangeFromTheRecordBeforeItAndTheHeaderOpensNothing() {
        for (int week = 1; week <= 8; week++) {
            // Adds 61 to 68 kg at days 7 to 56, one week apart.
            addWeight(7 * week, String.valueOf(60 + week));
        }
        RecyclerView list = activity.findViewById(R.id.recyclerViewListWeight);
        list.scrollBy(0, 10000);
        idle();
        list.scrollBy(0, -10000);
        idle();
        for (int position = 1; position <= 2; position++) {
            TextView change = row(R.id.recyclerViewListWeight, position).findViewById(R.id.textViewPlusWeight);
            // Row 1, the profile's 60 kg, has no record before it and shows "0.0 kg". Row 2, 61
            // kg, shows "+1 kg".
            assertEquals(position == 1 ? "0.0 kg" : "+1 kg", change.getText().toString());
        }

        row(R.id.recyclerViewListWeight, 0).performClick();
        idleFor(500);
        // A header click opens nothing, so no edit button exists.
        assertNull(activity.findViewById(R.id.buttonEditMotherWeight));
    }

    @Test
    public void withOnlyAnImpregnationDateTheEditDatePickerStartsTwoWeeksBeforeIt() {
        // Replaces the profile with one that has only an impregnation date, 14 days after
        // lastMenstruationDay. The edit screen opened next reads it.
        new PreferencesStorage(RuntimeEnvironment.getApplication(), new Gson())
                .setUserInformation(new UserInformation(0, null, lastMenstruationDay + 14 * DAY, 165, 60f));
        row(R.id.recyclerViewListWeight, 1).performClick();
        waitFor(() -> activity.findViewById(R.id.buttonEditMotherWeight) != null);
        activity.findViewById(R.id.textDateMotherWeight).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The minimum date is the impregnation date minus 14 days, which equals
        // lastMenstruationDay exactly.
        assertEquals(lastMenstruationDay, picker.getDatePicker().getMinDate());
    }

    /** Begin, a date from the picker (days after the last menstruation day), the weight, Save. */
    private void addWeight(int day, String weight) {
        // The list size before, so the wait below knows the save has landed.
        int before = listWeights().size();
        activity.findViewById(R.id.rippleButtonBegin).performClick();
        waitFor(() -> activity.findViewById(R.id.buttonSaveMotherWeight) != null);
        activity.findViewById(R.id.textDateMotherWeight).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar date = Calendar.getInstance();
        // day is widened to long when multiplied by DAY, so large day counts do not overflow int.
        date.setTimeInMillis(lastMenstruationDay + day * DAY);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // The positive button hands the picked date to the add screen.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) activity.findViewById(R.id.editTextWeight)).setText(weight);
        activity.findViewById(R.id.buttonSaveMotherWeight).performClick();
        // Saving returns to the chart screen. The wait ends once the list holds one more weight.
        waitFor(() -> activity.findViewById(R.id.lineChart) != null && listWeights().size() == before + 1);
    }

    /** Weights of the list's rows, header left out. */
    private List<Float> listWeights() {
        RecyclerView list = activity.findViewById(R.id.recyclerViewListWeight);
        List<Float> weights = new ArrayList<>();
        List<MotherWeight> rows = ((WeightListAdapter) list.getAdapter()).getWeightList();
        // Index 0 of the adapter's list is the header entry, so it is skipped. This reads data
        // rather than views, so rows off screen are counted.
        for (MotherWeight row : rows.subList(1, rows.size())) {
            weights.add(row.getWeight());
        }
        return weights;
    }

    /** The chart's weekly averages of the saved weights, as week=weight. */
    private List<String> chartWeights() {
        LineChart chart = activity.findViewById(R.id.lineChart);
        List<String> points = new ArrayList<>();
        if (chart.getData() != null) {
            // Data set 1 holds the weekly averages. The result is empty while the chart has no
            // data.
            for (Entry entry : chart.getData().getDataSets().get(1).getValues()) {
                points.add(entry.getX() + "=" + entry.getY());
            }
        }
        return points;
    }

    private View navigationButton() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton child of the toolbar is taken as its navigation button.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    private View row(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        if (list == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when the list is absent or the position is not bound, so waitFor conditions can
        // poll safely.
        return holder == null ? null : holder.itemView;
    }

    private void idle() {
        // Runs only the tasks already due, without moving the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idleFor(long millis) {
        // Each round advances the looper 20 ms and sleeps 20 ms of real time. 500 ms takes 25
        // rounds.
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep();
        }
    }

    /** Runs the main looper (Room works on its own threads) until the condition holds. */
    private void waitFor(BooleanSupplier condition) {
        // Up to 250 rounds of 20 ms of looper time plus a 20 ms sleep, about 5 s of real time. The
        // condition is checked after each advance.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("the screen did not reach the expected state");
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
