/*
 * A Robolectric test that walks from the mom tab's doctor card into the trimester screens, on the
 * database the app creates and seeds. It ticks one recommendation and one analysis in the second
 * trimester. It reads the SQLite file directly to wait until both ticks are stored, then reopens
 * the trimester to check that the same boxes are ticked. settle advances the main looper by 100
 * ms. waitUntil polls a condition while sleeping, so work on the database threads can post back.
 * count queries the database file without going through the app.
 */
package com.dravelin.successfulpregnancy.features.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.doctor.terminfo.TermInfoFragment;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Doctor visits, opened from the mom tab's doctor card on the real, seeded database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class DoctorVisitsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Test
    public void aTrimesterKeepsItsTicksWhenOpenedAgain() {
        Context context = RuntimeEnvironment.getApplication();
        new PreferencesStorage(context, new Gson()).setUserInformation(
                new UserInformation(1, System.currentTimeMillis() - 20L * 7 * 24 * 3600 * 1000, null, 165, 60f));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        ((AHBottomNavigation) activity.findViewById(R.id.bottomBar)).setCurrentItem(1);
        settle();
        // the first screen that reads the database creates and seeds it; opened again, the screen
        // reads the seeded cards
        openDoctorCard();
        // count returns -1 until the Analysing table exists, so this waits for seeding to finish.
        waitUntil(() -> count("SELECT COUNT(*) FROM Analysing") > 0);
        // Going back and opening the card again makes the screen read the cards already seeded.
        activity.onBackPressed();
        settle();
        openDoctorCard();

        // three trimester cards, in order
        RecyclerView terms = recycler(R.id.recyclerViewTrim);
        assertEquals(Arrays.asList(context.getResources().getStringArray(R.array.term_title)), texts(terms, R.id.trimTitle));

        // the second trimester: its recommendations, then its analyses (main ones first)
        click(terms.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(screen() instanceof TermInfoFragment);
        // the first tab is shown, not pushed on the screen's own back stack
        assertEquals(0, screen().getChildFragmentManager().getBackStackEntryCount());
        RecyclerView recommendations = recycler(R.id.recyclerViewWeekDescription);
        assertEquals(Arrays.asList(context.getResources().getStringArray(R.array.week_description_title_two)),
                texts(recommendations, R.id.textViewTitle));
        click(checkBox(recommendations, 1));
        click(activity.findViewById(R.id.textViewAnalysing));
        RecyclerView analyses = recycler(R.id.recyclerViewAnalysing);
        assertEquals(Arrays.asList(context.getResources().getStringArray(R.array.main_analyzing_week_two)),
                texts(analyses, R.id.textViewDescription));
        click(checkBox(analyses, 2));
        // Both counts must reach exactly 1, which shows each tick was written to the database.
        waitUntil(() -> count("SELECT COUNT(*) FROM WeekDescription WHERE isChecked = 1") == 1
                && count("SELECT COUNT(*) FROM Analysing WHERE isChecked = 1") == 1);

        // opened again, both ticks are there and nothing else is ticked
        activity.onBackPressed();
        settle();
        click(recycler(R.id.recyclerViewTrim).findViewHolderForAdapterPosition(1).itemView);
        recommendations = recycler(R.id.recyclerViewWeekDescription);
        // One entry per laid-out row, in child order. Only the box at position 1 was ticked.
        assertEquals(Arrays.asList(false, true, false), checks(recommendations));
        click(activity.findViewById(R.id.textViewAnalysing));
        assertEquals(Arrays.asList(false, false, true), checks(recycler(R.id.recyclerViewAnalysing)));
    }

    // Closing the screen clears the injectors its view models took, as leaving the app does
    @After
    public void closeMainScreen() {
        // No null check here: if setup threw before the controller was assigned, this throws too.
        controller.pause().stop().destroy();
    }

    private void openDoctorCard() {
        // Adapter position 2 of the mom tab's card list is the doctor card, and it must already be
        // bound.
        click(((RecyclerView) activity.findViewById(R.id.recyclerViewNames)).findViewHolderForAdapterPosition(2).itemView);
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer);
    }

    private RecyclerView recycler(int id) {
        // Waits until the list exists, has an adapter and has laid out at least one row. It is
        // then looked up again, since the lambda's view stays local to it.
        waitUntil(() -> {
            RecyclerView recyclerView = activity.findViewById(id);
            return recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getChildCount() > 0;
        });
        return activity.findViewById(id);
    }

    private static List<String> texts(RecyclerView recyclerView, int textViewId) {
        List<String> texts = new ArrayList<>();
        // Only rows laid out as children are read, so any rows off screen would be left out.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            texts.add(((TextView) recyclerView.getChildAt(i).findViewById(textViewId)).getText().toString());
        }
        return texts;
    }

    private static List<Boolean> checks(RecyclerView recyclerView) {
        List<Boolean> checks = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            checks.add(checkBox(recyclerView, i).isChecked());
        }
        return checks;
    }

    private static CheckBox checkBox(RecyclerView recyclerView, int position) {
        // Throws NullPointerException if that position is not bound to a view holder.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkBox);
    }

    private static void click(android.view.View view) {
        // Clicks, then advances the looper so the click's fragment and view work runs.
        view.performClick();
        settle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // Waits (up to 30 s) for the database threads, running what they post to the main thread
    private static void waitUntil(BooleanSupplier condition) {
        // Up to 3000 rounds of 10 ms sleep, about 30 s. Each round runs the tasks due now on the
        // main looper.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The condition is checked once more after a final idle, so a timeout fails here.
        assertTrue(condition.getAsBoolean());
    }

    private static long count(String sql) {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the app's database file by name, read-write. Try-with-resources closes both the
        // cursor and the connection.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("database_successful_pregnancy").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE); Cursor cursor = db.rawQuery(sql, null)) {
            // The first column of the first row, or -1 when the query returns no row.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } catch (RuntimeException tableNotThereYet) {
            // Any failure, such as a missing file or table, counts as -1, so callers can poll
            // before the database is seeded.
            return -1;
        }
    }
}
