/*
 * Runs MainActivity under Robolectric with a stored profile and checks the texts on the baby tab.
 * Each test writes a UserInformation through PreferencesStorage before the activity exists, sets
 * up the lifecycle provider, builds and sets up the activity, lets the main looper run with
 * settle(), then reads TextViews by id through text(). The first test also taps an earlier week in
 * the week list and checks that the texts switch to it. The second stores a start date in the
 * future and expects the first baby-size entry. Each test destroys its controller at the end.
 */
package com.dravelin.successfulpregnancy.features.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BabyScreenTest {
    /**
     * One day is 86,400,000 ms. The 1000L makes the product a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void babyTabShowsTheCurrentWeekAndATappedWeek() {
        // The last period began 15 weeks and 3.5 days ago: week 16, day 4, 171 days to go.
        long start = System.currentTimeMillis() - 108 * DAY - DAY / 2;
        // The profile is saved before the activity is built, so the activity finds it when it is
        // created.
        new PreferencesStorage(app, new Gson()).setUserInformation(new UserInformation(0, start, null, 165, 60f));
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        settle();

        // The expected text is built from the same string resource, so the check does not depend
        // on its wording.
        assertEquals(app.getString(R.string.main_week_template, 15, 4, 2), text(activity, R.id.textViewWeekInfo));
        assertEquals("an avocado", text(activity, R.id.textViewBabySizeLike));
        assertEquals("100 g", text(activity, R.id.textViewBabyWeight));
        assertEquals("11.6 cm", text(activity, R.id.textViewBabyHeight));
        Calendar due = Calendar.getInstance();
        // The due date is the start plus 280 days. Its day, month (Calendar months are zero-based,
        // hence the + 1) and year fill the template.
        due.setTimeInMillis(start + 280 * DAY);
        assertEquals(app.getString(R.string.main_estimated_birth_date, 171, due.get(Calendar.DAY_OF_MONTH),
                due.get(Calendar.MONTH) + 1, due.get(Calendar.YEAR)), text(activity, R.id.textViewEstimatedBirthDate));
        RecyclerView weeks = activity.findViewById(R.id.recyclerViewWeeks);
        // Adapter position 15 is week 16, the current week, and its number view is the selected
        // one.
        assertTrue(weeks.findViewHolderForAdapterPosition(15).itemView.findViewById(R.id.textViewWeekNumber).isSelected());

        // Week 14, second trimester (weeks 14 to 27).
        weeks.scrollToPosition(13);
        // scrollToPosition lays out position 13 first, because findViewHolderForAdapterPosition
        // gives null for a position that is not laid out.
        settle();
        weeks.findViewHolderForAdapterPosition(13).itemView.performClick();
        settle();

        // The tapped week keeps the day count 4 from the current date, but the week number drops
        // to 13.
        assertEquals(app.getString(R.string.main_week_template, 13, 4, 2), text(activity, R.id.textViewWeekInfo));
        assertEquals("a nectarine", text(activity, R.id.textViewBabySizeLike));
        assertEquals("43 g", text(activity, R.id.textViewBabyWeight));
        assertEquals("8.7 cm", text(activity, R.id.textViewBabyHeight));
        controller.pause().stop().destroy();
    }

    @Test
    public void aStartDateWeeksAheadShowsTheFirstWeek() {
        // The start is 20 days from now, so the weeks since it are negative.
        long start = System.currentTimeMillis() + 20 * DAY;
        new PreferencesStorage(app, new Gson()).setUserInformation(new UserInformation(0, start, null, 165, 60f));
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();

        // A start in the future is shown as the first entry of the baby-size array.
        assertEquals(app.getResources().getStringArray(R.array.baby_size_like)[0], text(controller.get(), R.id.textViewBabySizeLike));
        controller.pause().stop().destroy();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void settle() {
        // Moves the main looper's clock on 500 ms and runs whatever falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
