/*
 * Robolectric tests of the mom tab, driven through MainActivity from a profile saved in
 * PreferencesStorage. The first test opens the tab, checks its three cards, opens the state card
 * and compares the state text and estimated birth date with values worked out from the stored
 * start time, picks another week, then uses back to return and open the other two cards. The
 * second leaves the state screen while its touch hint animates and checks that the hint's alpha
 * then stops changing. Helpers either advance the main looper by a fixed span or run it one task
 * at a time.
 */
package com.dravelin.successfulpregnancy.features.mom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.doctor.GoingToTheDoctorFragment;
import com.dravelin.successfulpregnancy.features.graphic.WeightGraphicFragment;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.dravelin.successfulpregnancy.features.momstate.MomStateFragment;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MomScreenTest {
    /**
     * One day in ms: 24 * 60 * 60 gives 86,400 as int, then * 1000L makes 86,400,000 as long, so
     * products such as 135 * DAY stay in long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void momCardsOpenTheirScreensAndTheStateFollowsTheWeek() {
        // Week 20, day 3: 19 weeks and 2.5 days since the last period began, 144 days to go.
        long start = System.currentTimeMillis() - 135 * DAY - DAY / 2;
        // The profile has to be stored before MainActivity is built for the tabs to read it.
        new PreferencesStorage(app, new Gson()).setUserInformation(new UserInformation(0, start, null, 165, 60f));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        settle();
        ((AHBottomNavigation) activity.findViewById(R.id.bottomBar)).getViewAtPosition(1).performClick();
        // Position 1 is the mom tab; settling lets its fragment come up before its list is read.
        settle();

        RecyclerView cards = activity.findViewById(R.id.recyclerViewNames);
        // The cards list holds three entries; the one at position 2 is checked by its title
        // string.
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.mom_doctor_menu),
                ((TextView) cards.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.textViewCardTitle)).getText().toString());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();

        assertEquals(MomStateFragment.class, shown(activity).getClass());
        String[] states = app.getResources().getStringArray(R.array.mom_state);
        // The array is read at index 19 for week 20, that is week minus one.
        assertEquals(states[19], text(activity, R.id.textViewBabyState));
        Calendar due = Calendar.getInstance();
        // The due date is start plus 280 days; 280 minus the 135.5 days elapsed leaves 144.5,
        // expected on screen as 144.
        due.setTimeInMillis(start + 280 * DAY);
        // Calendar.MONTH counts from 0, hence the + 1.
        assertEquals(app.getString(R.string.main_estimated_birth_date, 144, due.get(Calendar.DAY_OF_MONTH),
                due.get(Calendar.MONTH) + 1, due.get(Calendar.YEAR)), text(activity, R.id.textViewEstimatedBirthDate));
        RecyclerView weeks = activity.findViewById(R.id.recyclerViewMomStateWeeks);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled to row 11 and settled before it is clicked.
        weeks.scrollToPosition(11);
        settle();
        weeks.findViewHolderForAdapterPosition(11).itemView.performClick();
        settle();
        assertEquals(states[11], text(activity, R.id.textViewBabyState));
        assertEquals(app.getString(R.string.main_week_template, 11, 3, 1), text(activity, R.id.textViewWeekInfo));

        // Back returns to the cards so the next one can be opened from the same list; openCard
        // settles on its own.
        activity.onBackPressed();
        settle();
        openCard(activity, 1);
        assertEquals(WeightGraphicFragment.class, shown(activity).getClass());
        activity.onBackPressed();
        settle();
        openCard(activity, 2);
        assertEquals(GoingToTheDoctorFragment.class, shown(activity).getClass());
        // Tears the activity down in lifecycle order instead of destroying it straight from
        // resumed.
        controller.pause().stop().destroy();
    }

    @Test
    public void leavingTheStateScreenStopsItsTouchHint() {
        new PreferencesStorage(app, new Gson()).setUserInformation(new UserInformation(0, System.currentTimeMillis() - 135 * DAY, null, 165, 60f));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        settle();
        ((AHBottomNavigation) activity.findViewById(R.id.bottomBar)).getViewAtPosition(1).performClick();
        settle();
        openCard(activity, 0);
        View hint = activity.findViewById(R.id.textViewTouchOn);
        // task by task: idling while the hint fades in and out would not end
        runTasksUntil(() -> hint.getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        runTasksUntil(() -> !(shown(activity) instanceof MomStateFragment));
        // Alpha is read once the fragment has gone; twenty more tasks must leave it exactly equal
        // (delta 0), which holds only if the hint's animation no longer runs.
        float alpha = hint.getAlpha();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(alpha, hint.getAlpha(), 0f);
        controller.pause().stop().destroy();
    }

    private static void openCard(MainActivity activity, int position) {
        RecyclerView cards = activity.findViewById(R.id.recyclerViewNames);
        cards.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /**
     * Runs main-looper tasks one at a time, at most 10,000, stopping as soon as done holds; the
     * final assert fails the test if the cap is reached first instead of looping on.
     */
    private static void runTasksUntil(BooleanSupplier done) {
        for (int i = 0; i < 10000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void settle() {
        // Advances the main looper's clock by 500 ms, running the tasks due in that span, and
        // stops there even if more work keeps being posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
