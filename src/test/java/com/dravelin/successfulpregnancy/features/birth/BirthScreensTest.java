/*
 * Drives the birth tab of MainActivity and the four screens its cards open, and reads and writes
 * the app's SQLite file directly to check what those screens store. Before each test, a profile
 * about 20 weeks along is saved, MainActivity is built, the bottom bar is moved to the birth tab,
 * and BirthFragment is expected in the container. The tests then open cards by position with
 * openCard() and work their screens through click(), menu() and the dialogs. The helpers use the
 * main looper in two ways. settle() moves the clock on 100 ms. waitUntil() leaves the clock alone,
 * idling and sleeping until work from the database threads has reached the main thread. The
 * controller is destroyed after each test so that the next one starts fresh.
 */
package com.dravelin.successfulpregnancy.features.birth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.customviews.RippleButton;
import com.dravelin.successfulpregnancy.features.babymovements.BabyMoveCountFragment;
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsFragment;
import com.dravelin.successfulpregnancy.features.bagthings.fullbag.FullBagFragment;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.dravelin.successfulpregnancy.features.names.NamesFragment;
import com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterFragment;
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
 * The birth tab and the screens its cards open, run from the main screen on the real database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class BirthScreensTest {

    /**
     * Built in openBirthTab and destroyed in leave. The helpers that look up views or fragments
     * read activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openBirthTab() {
        Context context = RuntimeEnvironment.getApplication();
        // The last period began 20 weeks ago: 20L * 7 * 24 * 3600 * 1000 = 12,096,000,000 ms.
        // Starting with a long keeps the product from overflowing int.
        new PreferencesStorage(context, new Gson()).setUserInformation(
                new UserInformation(1, System.currentTimeMillis() - 20L * 7 * 24 * 3600 * 1000, null, 165, 60f));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        ((AHBottomNavigation) activity.findViewById(R.id.bottomBar)).setCurrentItem(2);
        settle();
        assertTrue(screen() instanceof BirthFragment);
    }

    // Leaving the app clears the screens' view models and with them the injectors they took, so
    // that the next test builds its own (on its own database)
    @After
    public void leave() {
        controller.pause().stop().destroy();
        // Runs what the teardown posted before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachCardOpensItsScreen() {
        // The order follows the card positions 0 to 3, so openCard(card) and screens[card] belong
        // together.
        Class<?>[] screens = {NamesFragment.class, BagThingsFragment.class, SpasmCounterFragment.class, BabyMoveCountFragment.class};
        for (int card = 0; card < screens.length; card++) {
            openCard(card);
            assertEquals(screens[card], screen().getClass());
            // Back pops the card's screen and leaves BirthFragment in the container again.
            activity.onBackPressed();
            settle();
            assertTrue(screen() instanceof BirthFragment);
        }
    }

    @Test
    public void bagKeepsTicksShowsThePackedBagAndClears() {
        // Opens the bag card once so that the database exists and is seeded before any item is
        // ticked.
        seedDatabaseThrough(1);
        openCard(1);
        RecyclerView mother = recycler(R.id.recyclerViewMatherThings);
        // Ticks the first two items of the first list. Together with one baby item, that makes
        // three favourites.
        click(checkBox(mother, 0));
        click(checkBox(mother, 1));
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        click(checkBox(recycler(R.id.recyclerViewBabyThing), 0));
        // The ticks are written off the main thread, so the test polls the table until 2 + 1 = 3
        // rows are marked.
        waitUntil(() -> count("SELECT COUNT(*) FROM BagThing WHERE isFavourite = 1") == 3);

        // reopened, the ticks are still there
        activity.onBackPressed();
        settle();
        openCard(1);
        assertTrue(checkBox(recycler(R.id.recyclerViewMatherThings), 0).isChecked());
        assertTrue(checkBox(recycler(R.id.recyclerViewMatherThings), 1).isChecked());
        assertFalse(checkBox(recycler(R.id.recyclerViewMatherThings), 2).isChecked());
        assertTrue(checkBox(recycler(R.id.recyclerViewBabyThing), 0).isChecked());

        // the packed bag lists the three; taking one out unticks it
        RecyclerView.Adapter<?> motherList = recycler(R.id.recyclerViewMatherThings).getAdapter();
        RecyclerView.Adapter<?> babyList = recycler(R.id.recyclerViewBabyThing).getAdapter();
        menu(R.id.showBag);
        assertTrue(screen() instanceof FullBagFragment);
        RecyclerView bag = recycler(R.id.recyclerViewFullBag);
        // The packed bag fills asynchronously. It should list exactly the three ticked items.
        waitUntil(() -> bag.getChildCount() == 3);
        // The name is taken before the row goes, so the SQL check below can find it. Its
        // apostrophes are doubled to form an SQL string literal.
        String removed = ((TextView) bag.getChildAt(0).findViewById(R.id.textViewBagThing)).getText().toString();
        click(bag.getChildAt(0).findViewById(R.id.imageViewRemoveBagThing));
        // Moves the clock on a full second so the removed row has left the list before the
        // children are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, bag.getChildCount());
        waitUntil(() -> count("SELECT COUNT(*) FROM BagThing WHERE isFavourite = 1") == 2);
        assertEquals(0, count("SELECT COUNT(*) FROM BagThing WHERE isFavourite = 1 AND thingName = '" + removed.replace("'", "''") + "'"));

        // back on the lists, once they have loaded again, clearing from the bag menu unticks
        // everything they show
        activity.onBackPressed();
        settle();
        // Waiting for new adapters makes sure the checkboxes read below come from the reloaded
        // lists and not from the rows shown before the bag.
        waitUntil(() -> recycler(R.id.recyclerViewMatherThings).getAdapter() != motherList
                && recycler(R.id.recyclerViewBabyThing).getAdapter() != babyList);
        // The baby item is still ticked after the removal, so the row taken out of the bag was not
        // this one.
        assertTrue(checkBox(recycler(R.id.recyclerViewBabyThing), 0).isChecked());
        menu(R.id.deleteThings);
        // Clearing from the menu leaves no favourites in the table.
        waitUntil(() -> count("SELECT COUNT(*) FROM BagThing WHERE isFavourite = 1") == 0);
        assertFalse(checkBox(recycler(R.id.recyclerViewMatherThings), 1).isChecked());
        assertFalse(checkBox(recycler(R.id.recyclerViewBabyThing), 0).isChecked());
    }

    @Test
    public void bagClearsBeforeItsListsHaveLoaded() {
        // on a database still being created, the tabs have not loaded their things yet
        openCard(1);
        // Clearing before any list has loaded must leave the bag screen open.
        menu(R.id.deleteThings);
        assertTrue(screen() instanceof BagThingsFragment);
    }

    @Test
    public void contractionCounterTimesContractionsAndPausesAndAdvises() {
        openCard(2);
        // findView takes the first match in depth-first order inside the screen's view.
        RippleButton button = findView(screen().getView(), RippleButton.class);
        RecyclerView list = findView(screen().getView(), RecyclerView.class);
        // three contractions of 30 s, each followed by a pause of 60 s, then a fourth contraction starts
        // (taps without idle(): with animations running, idle() moves the clock on by itself)
        for (int i = 0; i < 3; i++) {
            button.performClick();
            // Moves the clock 30 s while the contraction runs. Meanwhile the button shows the stop
            // label.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertEquals(activity.getString(R.string.spasm_counter_stop), button.getText().toString());
            button.performClick();
            // The second tap ends the contraction, and the 60 s that follow form the pause.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        }
        // The fourth contraction starts here, after three full cycles, and the advice dialog
        // follows.
        button.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog advice = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.spasm_counter_dialog_one),
                ((TextView) advice.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) advice).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // There are seven items: three contractions, three pauses and the running fourth
        // contraction.
        assertEquals(7, list.getAdapter().getItemCount());
        List<String> times = new ArrayList<>();
        // The last child is the running contraction, so it is skipped. Each other row shows either
        // a timer or a pause message, and the code reads whichever it has.
        for (int i = 0; i < list.getChildCount() - 1; i++) {
            View row = list.getChildAt(i);
            TextView time = row.findViewById(R.id.textSpasmTimer);
            times.add((time != null ? time : (TextView) row.findViewById(R.id.textSpasmCounterPauseMessage)).getText().toString());
        }
        // The rows alternate 30 s contractions and 60 s pauses, as timed in the loop above.
        assertEquals(List.of("00:30", "01:00", "00:30", "01:00", "00:30", "01:00"), times);

        // reset empties the list and stops the timer
        click(activity.findViewById(R.id.textViewReset));
        // The clock is moved on 5 s after the reset, so a timer that kept running would still show
        // up in the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
        assertEquals(activity.getString(R.string.spasm_counter_spasm), button.getText().toString());
    }

    @Test
    public void babyMovementsAreCountedOneRowADay() {
        // Seeds through the movements card so that the BabyMoveCount table exists before the
        // insert below.
        seedDatabaseThrough(3);
        long today = startOfToday();
        long yesterday = today - 24L * 3600 * 1000;
        // Yesterday's row is written directly with a count of 5, at local midnight minus one day.
        execute("INSERT INTO BabyMoveCount (date, count) VALUES (" + yesterday + ", 5)");
        openCard(3);
        RecyclerView rows = recycler(R.id.recyclerView);
        // The screen adds a row for today next to the inserted one, so two rows are shown.
        waitUntil(() -> rows.getChildCount() == 2);
        View up = activity.findViewById(R.id.floatButtonAscend);
        for (int i = 0; i < 3; i++) {
            click(up);
        }
        // Three ups and one down leave today's count at 3 - 1 = 2.
        click(activity.findViewById(R.id.floatButtonDescend));
        settle();
        View todayRow = rows.getChildAt(1);
        assertEquals("2", ((TextView) todayRow.findViewById(R.id.textViewCount)).getText().toString());
        // Masking with BOLD isolates the bold bit of the style. Today's date is bold.
        assertEquals(Typeface.BOLD, ((TextView) todayRow.findViewById(R.id.textViewDate)).getTypeface().getStyle() & Typeface.BOLD);
        assertEquals("5", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewCount)).getText().toString());
        waitUntil(() -> count("SELECT count FROM BabyMoveCount WHERE date = " + today) == 2);
        // The taps updated today's row instead of adding rows, so the table still holds two.
        assertEquals(2, count("SELECT COUNT(*) FROM BabyMoveCount"));

        // past ten the warning asks first; accepting it goes on counting
        for (int i = 0; i < 8; i++) {
            click(up);
        }
        settle();
        // Eight more ups take today from 2 to 10.
        assertEquals("10", ((TextView) rows.getChildAt(1).findViewById(R.id.textViewCount)).getText().toString());
        click(up);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        settle();
        // While the warning is open, the count stays at 10.
        assertEquals("10", ((TextView) rows.getChildAt(1).findViewById(R.id.textViewCount)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("11", ((TextView) rows.getChildAt(1).findViewById(R.id.textViewCount)).getText().toString());
        // After acceptance, the stored count is 11 as well as the shown one.
        waitUntil(() -> count("SELECT count FROM BabyMoveCount WHERE date = " + today) == 11);
    }

    @Test
    public void onlyTheLastDayStaysHighlightedWhenScrolledBack() {
        seedDatabaseThrough(3);
        // Forty past days with a count of 1 each, plus the row the screen adds for today, give the
        // 41 items awaited below.
        for (int day = 40; day > 0; day--) {
            execute("INSERT INTO BabyMoveCount (date, count) VALUES (" + (startOfToday() - day * 24L * 3600 * 1000) + ", 1)");
        }
        openCard(3);
        RecyclerView rows = recycler(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 41);
        // scrolled back a little at a time, the rows shown last are taken again for the first days
        for (int i = 0; i < 40; i++) {
            // Forty steps of 100 px upward reach the top of the list.
            rows.scrollBy(0, -100);
        }
        settle();
        // The first child on screen is adapter position 0, the oldest day.
        assertEquals(0, rows.getChildAdapterPosition(rows.getChildAt(0)));
        for (int i = 0; i < rows.getChildCount(); i++) {
            // None of the rows shown is bold, including rows that were reused from the bold row
            // for today.
            assertEquals(0, ((TextView) rows.getChildAt(i).findViewById(R.id.textViewDate)).getTypeface().getStyle() & Typeface.BOLD);
        }
    }

    private Fragment screen() {
        // The screen shown is whatever fragment currently fills the main container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer);
    }

    private void openCard(int position) {
        RecyclerView cards = activity.findViewById(R.id.recyclerViewNames);
        // The card must already be laid out for its view holder to be found.
        click(cards.findViewHolderForAdapterPosition(position).itemView);
        settle();
    }

    // The first screen on the database creates it and seeds it in the background (analyses
    // last): opens the card, waits for the seeding and goes back to the tab.
    private void seedDatabaseThrough(int position) {
        openCard(position);
        // count() gives -1 while the Analysing table is missing, so this waits both for the table
        // and for its first row.
        waitUntil(() -> count("SELECT COUNT(*) FROM Analysing") > 0);
        activity.onBackPressed();
        settle();
    }

    private void menu(int itemId) {
        Toolbar toolbar = screen().getView().findViewById(R.id.toolbar);
        // performIdentifierAction runs the item's handler as if the user had chosen it from the
        // toolbar menu.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    private RecyclerView recycler(int id) {
        // The view is looked up again on each call, because reopened screens create new
        // RecyclerViews.
        RecyclerView recyclerView = activity.findViewById(id);
        // Returns only after an adapter is set and at least one row is laid out, so that position
        // lookups find holders.
        waitUntil(() -> recyclerView.getAdapter() != null && recyclerView.getChildCount() > 0);
        return recyclerView;
    }

    private static CheckBox checkBox(RecyclerView recyclerView, int position) {
        // The holder at that adapter position must be laid out. The checkbox is found inside its
        // item view.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkBoxBagThing);
    }

    // Clicks the view, or the first view below it that takes clicks
    private void click(View view) {
        // The search is depth-first. A CompoundButton counts even without a listener, because a
        // click on it toggles it.
        View target = findClickable(view);
        assertTrue(target != null);
        target.performClick();
        // Runs what the click posted without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findClickable(View view) {
        if (view.hasOnClickListeners() || view instanceof CompoundButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T findView(View view, Class<T> type) {
        // Returns the first view of the type in depth-first order, or null when none is below.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Lets posted work, a frame and the layout run
    private static void settle() {
        // Moves the clock on 100 ms and runs what falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // Waits for the database threads, running what they post to the main thread, without moving the clock
    private static void waitUntil(BooleanSupplier condition) {
        // Up to 2000 rounds of 10 ms of real sleep, about 20 s in all. The clock is never moved,
        // so timers in the app do not advance while the test waits.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of returning early.
                throw new AssertionError(e);
            }
        }
        // A last idle runs anything posted together with the final change before the condition is
        // checked. If the loop ran out, this assert fails the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private static SQLiteDatabase database(int flags) {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the app's database file by name on its own connection, apart from the connection
        // the app uses.
        return SQLiteDatabase.openDatabase(context.getDatabasePath("database_successful_pregnancy").getPath(), null, flags);
    }

    private static long count(String sql) {
        try (SQLiteDatabase db = database(SQLiteDatabase.OPEN_READONLY); Cursor cursor = db.rawQuery(sql, null)) {
            // Returns the first column of the first row, or -1 when there is no row.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } catch (RuntimeException tableNotThereYet) {
            // A failing query, such as one on a table not created yet, also gives -1. That value
            // never matches the counts the tests wait for.
            return -1;
        }
    }

    private static void execute(String sql) {
        // The connection is closed after each statement.
        try (SQLiteDatabase db = database(SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL(sql);
        }
    }

    /**
     * Local midnight today in the default time zone. The tests match BabyMoveCount rows on this
     * exact value.
     */
    private static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
