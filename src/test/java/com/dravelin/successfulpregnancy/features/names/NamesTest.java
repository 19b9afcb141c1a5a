/*
 * Robolectric tests of the names screens reached from the birth tab, checked against the app's own
 * SQLite file opened directly by name. Setup saves a profile, opens the names card once so the
 * database gets created and seeded, waits for rows, goes back and opens it again. The tests
 * compare the boys' tab with a sorted query, like a name and follow it into the favourites tab and
 * back, and check the pager after the activity is recreated. Database work runs off the main
 * thread, so waitUntil alternates real sleeps with idling the looper, while settle only advances
 * the looper clock.
 */
package com.dravelin.successfulpregnancy.features.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.customviews.names.NameInfoLayout;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Names, opened from the birth tab's names card on the real, seeded database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class NamesTest {

    /**
     * Set in openNames and reassigned after recreate(), which swaps in a new activity instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openNames() {
        Context context = RuntimeEnvironment.getApplication();
        // 20 weeks in ms: 20L * 7 * 24 * 3600 * 1000 = 12,096,000,000, beyond int, hence the long
        // literal.
        new PreferencesStorage(context, new Gson()).setUserInformation(
                new UserInformation(1, System.currentTimeMillis() - 20L * 7 * 24 * 3600 * 1000, null, 165, 60f));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        ((AHBottomNavigation) activity.findViewById(R.id.bottomBar)).setCurrentItem(2);
        // Position 2 is the birth tab, whose card list has the names card at position 0.
        settle();
        // the first screen that reads the database creates and seeds it; opened again, the screen
        // reads the seeded names
        openNamesCard();
        // count gives -1 while the file or table is absent, so this waits until seeding has
        // written at least one row.
        waitUntil(() -> count("SELECT COUNT(*) FROM names") > 0);
        activity.onBackPressed();
        settle();
        openNamesCard();
    }

    @Test
    public void aLikedBoysNameIsAFavouriteUntilUnliked() {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        NamesPagerAdapter tabs = (NamesPagerAdapter) pager.getAdapter();

        // the boys' names, under their first letters, in order
        Map<String, List<String>> byLetter = new LinkedHashMap<>();
        // LinkedHashMap keeps the letters in the order the sorted query yields them, which is the
        // order the sections are expected on screen.
        for (String name : names("SELECT name FROM names WHERE type = 'MALE' ORDER BY name")) {
            // Groups by first character: Adam, Ben, Boris give A: [Adam] and B: [Ben, Boris].
            byLetter.computeIfAbsent(name.substring(0, 1), letter -> new ArrayList<>()).add(name);
        }
        ViewGroup boys = tabs.getFirstTabFragment().getView().findViewById(R.id.linearLayoutNames);
        // Each letter adds two children, a header then its names section; two letters mean four
        // children: 0 header A, 1 names A, 2 header B, 3 names B.
        waitUntil(() -> boys.getChildCount() == 2 * byLetter.size());
        int section = 0;
        for (Map.Entry<String, List<String>> letter : byLetter.entrySet()) {
            assertEquals(letter.getKey(), ((TextView) boys.getChildAt(2 * section).findViewById(R.id.textView)).getText().toString());
            // shownNames counts only visible rows, so hidden rows do not spoil the comparison.
            assertEquals(letter.getValue(), shownNames((ViewGroup) boys.getChildAt(2 * section + 1)));
            section++;
        }

        // liking the first one puts it in the favourites under the boys' header
        String liked = byLetter.values().iterator().next().get(0);
        // heart picks the first row of the first section, the first name in sort order, which is
        // the one kept in liked.
        heart(boys).performClick();
        settle();
        // The like is written off the main thread; this waits for exactly one boy's row with
        // is_favorite = 1.
        waitUntil(() -> count("SELECT COUNT(*) FROM names WHERE is_favorite = 1 AND type = 'MALE'") == 1);
        pager.setCurrentItem(2);
        settle();
        RecyclerView favourites = activity.findViewById(R.id.recyclerViewFavourites);
        // Three children: the first header, the liked name, and the second header.
        waitUntil(() -> favourites.getChildCount() == 3);
        String[] headers = activity.getResources().getStringArray(R.array.favourite_names_genders);
        assertEquals(headers[0], ((TextView) favourites.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertEquals(liked, ((TextView) favourites.getChildAt(1).findViewById(R.id.textViewName)).getText().toString());
        assertEquals(headers[1], ((TextView) favourites.getChildAt(2).findViewById(R.id.textView)).getText().toString());

        // unliking it there removes it, and the boys' tab shows it unliked
        favourites.getChildAt(1).findViewById(R.id.animationViewFavourite).performClick();
        settle();
        // With the name removed only the two headers remain.
        assertEquals(2, favourites.getChildCount());
        // Counts favourites of every type, so no other name may still be liked.
        waitUntil(() -> count("SELECT COUNT(*) FROM names WHERE is_favorite = 1") == 0);
        pager.setCurrentItem(0);
        settle();
        // Looked up again instead of reusing boys, as the pager may rebuild the first tab's view
        // after being two tabs away.
        ViewGroup boysAgain = tabs.getFirstTabFragment().getView().findViewById(R.id.linearLayoutNames);
        waitUntil(() -> boysAgain.getChildCount() > 0);
        assertEquals(liked, shownNames((ViewGroup) boysAgain.getChildAt(1)).get(0));
        // The heart's selected state tells whether the name is liked.
        assertFalse(heart(boysAgain).isSelected());
    }

    @Test
    public void theRecreatedScreenChangesTab() {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        settle();
        // turned, say: the pager restores its tabs itself
        controller.recreate();
        activity = controller.get();
        settle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        settle();
        ViewGroup girls = ((NamesPagerAdapter) pager.getAdapter()).getSecondTabFragment().getView().findViewById(R.id.linearLayoutNames);
        // Passes once the second tab of the rebuilt pager has loaded names; waitUntil fails the
        // test otherwise.
        waitUntil(() -> girls.getChildCount() > 0);
    }

    // Closing the screen clears the injectors its view models took, as leaving the app does
    @After
    public void closeMainScreen() {
        controller.pause().stop().destroy();
    }

    /**
     * Clicks the first card of the birth tab's list, the names card.
     */
    private void openNamesCard() {
        ((RecyclerView) activity.findViewById(R.id.recyclerViewNames)).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
    }

    // The names a section shows, each row a name text followed by its description
    private static List<String> shownNames(ViewGroup section) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < section.getChildCount(); i++) {
            View row = section.getChildAt(i);
            // Rows set to GONE or INVISIBLE are left out.
            if (row.getVisibility() == View.VISIBLE) {
                names.add(firstText(row));
            }
        }
        return names;
    }

    /**
     * Depth-first search for the first TextView under view, returning its text, or null when the
     * tree has none.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    // The first name row's heart button (the plain picture under the animation)
    private static View heart(ViewGroup names) {
        // Child 1 is the first letter's names section; its child 0 is expected to be a
        // NameInfoLayout.
        return ((NameInfoLayout) ((ViewGroup) names.getChildAt(1)).getChildAt(0)).getImageViewFavourite();
    }

    private static void settle() {
        // Advances the main looper by 100 ms, running the tasks due by then; background database
        // work is not waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // Waits (up to 30 s) for the database threads, running what they post to the main thread
    private static void waitUntil(BooleanSupplier condition) {
        // Sleeping in real time lets the database threads move on, since idle() only runs
        // main-looper tasks; at most 3000 rounds of 10 ms.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private static List<String> names(String sql) {
        List<String> names = new ArrayList<>();
        // try-with-resources closes the cursor and the connection after every query.
        try (SQLiteDatabase db = database(); Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    private static long count(String sql) {
        try (SQLiteDatabase db = database(); Cursor cursor = db.rawQuery(sql, null)) {
            // An empty result also reads as -1.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } catch (RuntimeException tableNotThereYet) {
            return -1;
        }
    }

    private static SQLiteDatabase database() {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the app's database file by name in read-write mode without creating it, so it
        // fails until the app has made the file.
        return SQLiteDatabase.openDatabase(context.getDatabasePath("database_successful_pregnancy").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }
}
