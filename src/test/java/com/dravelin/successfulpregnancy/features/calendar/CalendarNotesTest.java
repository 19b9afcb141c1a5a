/*
 * Robolectric tests that drive the calendar tab of MainActivity as a user would. They add, edit
 * and delete notes, check the alarms the reminders set and the alarms the restart job sets again,
 * and check that no notification is shown when the settings switch is off. Before each test,
 * openCalendarTab saves a profile, builds the activity, switches to the tab and pages to
 * tomorrow's month. shownMonth records which month page is on screen, so pageTo must run before
 * dayView and pick for any other month. The idle and waitFor helpers pump the paused main looper.
 * waitFor also gives the database threads real time to answer.
 */
package com.dravelin.successfulpregnancy.features.calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.customviews.calendar_view.MonthView;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.dravelin.successfulpregnancy.utils.broadcastreceiver.NotificationReceiver;
import com.dravelin.successfulpregnancy.utils.service.RestartNotificationService;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The calendar tab: a note added for a picked day through the note screen, and its reminder and
 * the new-week reminders armed again by the notification job and kept quiet by the settings switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class CalendarNotesTest {
    /**
     * 300,000 ms. Adding it back to an alarm's trigger time gives the note's own time, because
     * spinner item 1 fires five minutes early.
     */
    private static final long FIVE_MINUTES = 5 * 60 * 1000L;
    /**
     * 24 hours in milliseconds, so local days are treated as exactly this long.
     */
    private static final long DAY = 86400000L;
    private static final long WEEK = 7 * DAY;

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Taken when the test instance is built and moved one day ahead in openCalendarTab. On the
     * last day of a month it falls in the next month, and pageTo then swipes once.
     */
    private final Calendar tomorrow = Calendar.getInstance();
    /**
     * Assumed to be the month the calendar opens on. pageTo advances it one month per swipe, and
     * only its year and month are ever compared.
     */
    private final Calendar shownMonth = Calendar.getInstance();

    @Before
    public void openCalendarTab() {
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Saved before the activity is built, so the screens read this profile when they start.
        // Its start date is ten weeks back and it has no conception date.
        saveProfile(new UserInformation(0, System.currentTimeMillis() - 10 * WEEK, null, 165, 60f));
        // Android starts the process lifecycle through this provider; Robolectric does not
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // setup() runs the activity through create, start, resume and visible, so its views exist
        // for findViewById.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        ((AHBottomNavigation) activity.findViewById(R.id.bottomBar)).setCurrentItem(3);
        idle();
        pageTo(tomorrow);
    }

    // Closing the screen clears the injectors its view models took, as leaving the app does
    @After
    public void closeMainScreen() {
        // The null check covers a setup that threw before the controller was assigned.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void aNoteForAPickedDayIsListedMarkedRemindedOpenedEditedAndDeleted() {
        int day = tomorrow.get(Calendar.DAY_OF_MONTH);
        pick(day);
        shadowOf(activity).clickMenuItem(R.id.menu_item_add);
        idle();
        fillNote("Scan", "Second trimester scan", 1);
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        // Saving goes through the database off the main thread, so the row only appears after
        // later looper passes.
        waitFor(() -> notes() != null && notes().getChildCount() == 1);

        assertEquals("Scan", text(notes().getChildAt(0), R.id.textViewTitle));
        assertEquals("Second trimester scan", text(notes().getChildAt(0), R.id.textViewShortDescription));
        // The day's cell gets a marker once a note exists for that day.
        assertEquals(View.VISIBLE, dayView(day).findViewById(R.id.imageViewMarker).getVisibility());
        // "5 minutes before" the note's time on that day
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // The reminder's PendingIntent carries the note's title and description as extras, and the
        // receiver turns these into the notification.
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("Scan", reminder.getStringExtra("NOTIFICATION_TITLE"));
        assertEquals("Second trimester scan", reminder.getStringExtra("NOTIFICATION_MESSAGE"));
        Calendar noteTime = Calendar.getInstance();
        // Example: an alarm at 09:55 gives a note time of 10:00. That must be tomorrow's day of
        // month and must match the row's "10:00" text.
        noteTime.setTimeInMillis(alarm.triggerAtTime + FIVE_MINUTES);
        assertEquals(day, noteTime.get(Calendar.DAY_OF_MONTH));
        assertEquals(text(notes().getChildAt(0), R.id.textViewTime),
                String.format("%02d:%02d", noteTime.get(Calendar.HOUR_OF_DAY), noteTime.get(Calendar.MINUTE)));

        // A tap on the row's top part opens the note screen, which loads the note asynchronously.
        notes().getChildAt(0).findViewById(R.id.constraintLayoutTop).performClick();
        waitFor(() -> "Scan".equals(text(activity.getWindow().getDecorView(), R.id.textViewNoteTitle)));
        assertEquals("Second trimester scan", text(activity.getWindow().getDecorView(), R.id.textViewNoteDescription));

        shadowOf(activity).clickMenuItem(R.id.menu_item_edit);
        idle();
        EditText title = activity.findViewById(R.id.editTextTitle);
        assertEquals("Scan", title.getText().toString());
        title.setText("Scan at 12");
        // no reminder any more: the one set is taken back
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(0);
        idle();
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        waitFor(() -> "Scan at 12".equals(text(activity.getWindow().getDecorView(), R.id.textViewNoteTitle)));
        // peekNextScheduledAlarm returns null only when no alarm is left.
        assertNull(shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());

        // Popping the back stack returns to the list, which reloads and must show the edited
        // title.
        activity.getSupportFragmentManager().popBackStack();
        waitFor(() -> notes() != null && notes().getChildCount() == 1
                && "Scan at 12".equals(text(notes().getChildAt(0), R.id.textViewTitle)));
        // bottom_wrapper deletes the note. Afterwards the marker is INVISIBLE, not GONE, so the
        // cell keeps its size.
        notes().getChildAt(0).findViewById(R.id.bottom_wrapper).performClick();
        waitFor(() -> notes().getChildCount() == 0);
        assertEquals(View.INVISIBLE, dayView(day).findViewById(R.id.imageViewMarker).getVisibility());
    }

    @Test
    public void anEmptyTitleIsSavedWithItsPlaceholderAndAPastReminderIsDropped() {
        pick(tomorrow.get(Calendar.DAY_OF_MONTH));
        shadowOf(activity).clickMenuItem(R.id.menu_item_add);
        idle();
        // a week before tomorrow has passed
        fillNote("", "Call the clinic", 8);
        // The test expects the spinner to fall back to position 0 (no reminder) when item 8 is
        // picked.
        assertEquals(0, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        waitFor(() -> notes() != null && notes().getChildCount() == 1);

        // An empty title is stored as the placeholder string resource, not as an empty string.
        assertEquals(activity.getString(R.string.calendar_note_empty_title), text(notes().getChildAt(0), R.id.textViewTitle));
        assertNull(shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
    }

    @Test
    public void theScheduledJobArmsTheNoteReminderAndEachComingWeekAndAReminderIsShown() {
        // conceived 8 weeks 3 days ago: 10 full weeks from two weeks before conception, week 11
        long conception = System.currentTimeMillis() - 8 * WEEK - 3 * DAY - 3600000L;
        // Replaces the profile after the activity started. The job below reads this
        // conception-only profile when it runs.
        saveProfile(new UserInformation(0, null, conception, 165, 60f));
        pick(tomorrow.get(Calendar.DAY_OF_MONTH));
        shadowOf(activity).clickMenuItem(R.id.menu_item_add);
        idle();
        fillNote("Scan", "Second trimester scan", 1);
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        waitFor(() -> notes() != null && notes().getChildCount() == 1);
        // and one with no reminder, which the job leaves without an alarm
        shadowOf(activity).clickMenuItem(R.id.menu_item_add);
        idle();
        fillNote("Walk", "In the park", 0);
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        waitFor(() -> notes() != null && notes().getChildCount() == 2);
        AlarmManager alarmManager = activity.getSystemService(AlarmManager.class);
        // Captured before the alarms are cancelled, so it can be compared with the time the job
        // sets again.
        long reminderTime = shadowOf(alarmManager).peekNextScheduledAlarm().triggerAtTime;
        // a restart clears the alarms
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            alarmManager.cancel(alarm.operation);
        }

        // The job picked is the first pending one, which the app scheduled on start. The test
        // checks that it targets RestartNotificationService.
        JobInfo job = activity.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(RestartNotificationService.class.getName(), job.getService().getClassName());
        RestartNotificationService service = Robolectric.setupService(RestartNotificationService.class);
        // Passing null as the JobParameters works only if the service never reads them. waitFor
        // then polls until the service reports jobFinished.
        service.onStartJob(null);
        waitFor(() -> shadowOf(service).getIsJobFinished());

        ShadowAlarmManager.ScheduledAlarm noteAlarm = null;
        List<ShadowAlarmManager.ScheduledAlarm> weekAlarms = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // A note reminder's intent has no action. A new-week alarm carries its week number as
            // the action string.
            if (shadowOf(alarm.operation).getSavedIntent().getAction() == null) noteAlarm = alarm;
            else weekAlarms.add(alarm);
        }
        assertEquals(reminderTime, noteAlarm.triggerAtTime);
        // 32 alarms in all: 1 for the Scan note and 31 new-week alarms. The Walk note with no
        // reminder adds none.
        assertEquals(32, shadowOf(alarmManager).getScheduledAlarms().size());
        assertEquals(31, weekAlarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : weekAlarms) {
            int week = Integer.parseInt(shadowOf(alarm.operation).getSavedIntent().getAction());
            // Week N starts N−1 weeks after the date two weeks before conception. Example: week 12
            // starts 11 weeks after that date, which is 9 weeks after conception, or about 3 days
            // 23 hours from now. Its alarm must fall within that week's first day.
            long weekStart = conception - 2 * WEEK + (week - 1) * WEEK;
            assertTrue("week " + week, alarm.triggerAtTime >= weekStart && alarm.triggerAtTime < weekStart + DAY);
            assertEquals(activity.getString(R.string.new_week_title, String.valueOf(week)),
                    shadowOf(alarm.operation).getSavedIntent().getStringExtra("NOTIFICATION_TITLE"));
        }

        // Firing delivers the saved intent to its receiver, which posts the notification built
        // from the extras.
        shadowOf(alarmManager).fireAlarm(noteAlarm);
        idle();
        Notification shown = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Scan", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Second trimester scan", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aThirtyOneDayMonthThatStartsOnASaturdayShowsItsThirtyFirst() {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // The do-while never tests the current month, and day 1 makes DAY_OF_WEEK that of the 1st.
        // A 31-day month starting on a Saturday puts its 31st on a sixth row in a week grid
        // starting on Sunday or Monday.
        do month.add(Calendar.MONTH, 1);
        while (month.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY || month.getActualMaximum(Calendar.DAY_OF_MONTH) != 31);
        pageTo(month);
        pick(31);
        assertTrue(dayView(31).isSelected());
    }

    @Test
    public void theSameMonthAYearOnHasNoDayPicked() {
        // pick clears any remembered selection first, so day 1 of the shown month ends up
        // selected.
        pick(1);
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        pageTo(nextYear);
        // The selection belongs to a full date, so day 1 of the same month a year later stays
        // unselected.
        assertFalse(dayView(1).isSelected());
    }

    @Test
    public void withTheNotificationsSwitchOffAReminderShowsNothing() {
        ((AHBottomNavigation) activity.findViewById(R.id.bottomBar)).setCurrentItem(4);
        idle();
        ((SwitchCompat) activity.findViewById(R.id.switchTermsFirstLaunch)).setChecked(false);
        activity.findViewById(R.id.rippleButtonBegin).performClick();
        idle();
        // the terms dialog: Yes saves
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // An explicit broadcast straight to NotificationReceiver, with the same extras a reminder
        // alarm carries. No AlarmManager is involved.
        activity.sendBroadcast(new Intent(activity, NotificationReceiver.class)
                .putExtra("NOTIFICATION_TITLE", "Scan").putExtra("NOTIFICATION_MESSAGE", "Second trimester scan"));
        idle();
        assertTrue(shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    private static void saveProfile(UserInformation profile) {
        // Writes through the same PreferencesStorage and Gson the app uses, on the application
        // context, so the screens read this profile.
        new PreferencesStorage(RuntimeEnvironment.getApplication(), new Gson()).setUserInformation(profile);
    }

    // swipes month by month from the month page shown to the month's
    private void pageTo(Calendar month) {
        RecyclerView months = activity.findViewById(R.id.recyclerViewCalendar);
        // Months compare as 12 × year + month. Example: month 11 of year Y gives 12Y+11, and month
        // 0 of Y+1 gives 12Y+12, so one swipe. A month not after the shown one swipes nothing.
        while (12 * shownMonth.get(Calendar.YEAR) + shownMonth.get(Calendar.MONTH) < 12 * month.get(Calendar.YEAR) + month.get(Calendar.MONTH)) {
            // Scrolling by the list's full width moves one month page.
            months.scrollBy(months.getWidth(), 0);
            idle();
            shownMonth.add(Calendar.MONTH, 1);
        }
    }

    // picks the day; a day remembered from before is already selected, and a tap on it clears it
    private void pick(int day) {
        // dayView is looked up again for each click because the clicks can rebind the cells.
        // Without the first click, the second would toggle a remembered day off.
        if (dayView(day).isSelected()) dayView(day).performClick();
        dayView(day).performClick();
        idle();
    }

    private void fillNote(String title, String description, int reminder) {
        ((EditText) activity.findViewById(R.id.editTextTitle)).setText(title);
        ((EditText) activity.findViewById(R.id.editTextDescription)).setText(description);
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(reminder);
        idle();
    }

    private RecyclerView notes() {
        // Returns null while the note list is not on screen, so callers check for null before
        // counting.
        return activity.findViewById(R.id.recyclerViewNotes);
    }

    // the day's cell on the month page shown
    private View dayView(int day) {
        RecyclerView months = activity.findViewById(R.id.recyclerViewCalendar);
        LinearLayoutManager layoutManager = (LinearLayoutManager) months.getLayoutManager();
        // The page is the first one fully visible. During a partial scroll this could be a
        // different month than shownMonth.
        View page = layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
        MonthView month = page.findViewById(R.id.monthView);
        for (int i = 0; i < month.getChildCount(); i++) {
            View child = month.getChildAt(i);
            // Only children tagged DAY_IN_MONTH are matched, by their day text, so other cells
            // with the same number are passed over.
            if ("DAY_IN_MONTH".equals(child.getTag()) && String.valueOf(day).equals(text(child, R.id.textViewDay))) {
                return child;
            }
        }
        // Reaching here means no cell on the page shows that day.
        throw new AssertionError("no day " + day);
    }

    private static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        // Null instead of an exception when the view is absent, so waitFor conditions can poll
        // before a screen is built.
        return view == null ? null : view.getText().toString();
    }

    // runs what the main thread has, frames included
    private static void idle() {
        // Moves the paused main looper's clock 100 ms ahead and runs every task due by then,
        // including delayed ones.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // the database answers on its own threads
    private static void waitFor(BooleanSupplier condition) {
        // A limit of 10 s of real time. Each round pumps the looper, checks the condition, then
        // sleeps 10 ms so the background threads can finish.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
