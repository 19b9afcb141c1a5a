/*
 * A periodic job that re-arms alarms. It loads every note through the note use case and sets an
 * exact wake-up alarm for each pending reminder. It then sets one alarm per coming pregnancy week
 * from the profile's dates. Every alarm fires a broadcast to NotificationReceiver with the title
 * and message in extras. The work runs in a coroutine, and onStartJob returns true so the job
 * stays alive until jobFinished is called, either at the end of the coroutine or from the
 * exception handler.
 */
package com.dravelin.successfulpregnancy.utils.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.dravelin.successfulpregnancy.R
import app.data.model.Note
import app.di.ComponentHolder
import app.domain.interactors.NoteListUseCase
import app.domain.interactors.ProfileUseCase
import com.dravelin.successfulpregnancy.utils.broadcastreceiver.NotificationReceiver
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RestartNotificationService : JobService(), CoroutineScope {

    var settingsInteractor: ProfileUseCase? = null
        @Inject set
    var calendarInteractor: NoteListUseCase? = null
        @Inject set

    /**
     * Injection runs during construction, so both use cases are set before the system calls
     * onStartJob.
     */
    init {
        ComponentHolder.INSTANCE.component.inject(this)
    }

    private val job = Job()

    override val coroutineContext: CoroutineContext = job + Dispatchers.Default


    override fun onStartJob(params: JobParameters?): Boolean {
        setUpNotification(params)
        return true
    }

    /**
     * Returning false asks the scheduler not to retry a stopped run; the periodic schedule still
     * applies.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }

    private fun setUpNotification(params: JobParameters?) = launch(JobServiceExceptionHandler(this, params)) {
            // The continuation is handed to getAllNotes, whose return value decides whether the
            // coroutine suspends or gets the notes at once.
            val notes = suspendCoroutineUninterceptedOrReturn<List<Note>> { calendarInteractor!!.getAllNotes(it) }

            // A note saved with no reminder keeps its own time as its notice time and gets no alarm.
            for (note in notes) {
                if (note.noticeTime > System.currentTimeMillis() && note.noticeTime != note.time) {
                    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val notificationIntent = Intent(this@RestartNotificationService, NotificationReceiver::class.java)
                            .putExtra("NOTIFICATION_TITLE", note.title)
                            .putExtra("NOTIFICATION_MESSAGE", note.description)
                    // The note id is the request code, so FLAG_UPDATE_CURRENT replaces that note's
                    // earlier alarm on each daily run instead of adding another.
                    val pendingIntent = PendingIntent.getBroadcast(this@RestartNotificationService, note.id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, note.noticeTime, pendingIntent)
                }
            }

            establishNextWeekNotification()

            jobFinished(params, false)
        }

    /**
     * Any exception in the coroutine, such as a null use case or profile hitting !!, lands here,
     * so the run is still reported finished.
     */
    class JobServiceExceptionHandler(private val service: RestartNotificationService, private val params: JobParameters?)
        : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            service.jobFinished(params, false)
        }
    }

    private fun establishNextWeekNotification() {
        val profile = settingsInteractor!!.userInformation!!
        // Elvis binds looser than -, so the 14-day offset applies only to impregnation, not to
        // lastMenstruationDay: conception is counted as two weeks after the last period.
        val timeFromStart: Long = profile.lastMenstruationDay ?: profile.impregnation!! - 1209600000L
        val diff = System.currentTimeMillis() - timeFromStart
        // Whole weeks elapsed since the start date; 604800000 ms is seven days and 86400000 ms is
        // one day.
        val fullWeeks: Long = diff / 604800000L
        // From 40 full weeks on, no week alarms are set.
        if (fullWeeks >= 40) {
            return
        }

        // расчитываем начало текущей недели
        val minusFullWeek = 604800000L * fullWeeks

        val lastElapsedWeekDiff = diff - minusFullWeek
        // Example: if diff is 10 weeks 3 days 5 hours, fullWeeks is 10 and only the 3 whole days
        // are subtracted, giving the start of week 11 at the current time of day.
        var calculatedDate = System.currentTimeMillis() - (86400000L * (lastElapsedWeekDiff / 86400000L))

        // In that example, week 12 gets the first alarm one week later and the loop runs through
        // week 42, which sets 31 alarms.
        for (i in fullWeeks + 2..42) {
            calculatedDate += 604800000L
            setAlarmManager(i.toInt(), calculatedDate)
        }
    }

    private fun setAlarmManager(currentWeek: Int, time: Long) {
        val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)

        val notificationIntent = Intent(this, NotificationReceiver::class.java)
                .putExtra("NOTIFICATION_TITLE", getString(R.string.new_week_title, currentWeek.toString()))
                .putExtra("NOTIFICATION_MESSAGE", getString(R.string.new_week_message, currentWeek.toString()))
                .setAction(currentWeek.toString())
        // The week number serves as both request code and action, so each week has its own alarm
        // and a later run replaces it.
        val pendingIntent = PendingIntent.getBroadcast(this, currentWeek, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Unlike setExact for notes, set lets the system defer delivery.
        alarmManager?.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
    }

    companion object {
        /**
         * Runs the service once a day and again after a reboot, which clears the alarms it sets;
         * scheduling again replaces the job.
         */
        @JvmStatic
        fun schedule(context: Context) {
            val jobInfo = JobInfo.Builder(1, ComponentName(context, RestartNotificationService::class.java))
                    .setPersisted(true)
                    .setPeriodic(86400000L)
                    .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(jobInfo)
        }
    }
}
