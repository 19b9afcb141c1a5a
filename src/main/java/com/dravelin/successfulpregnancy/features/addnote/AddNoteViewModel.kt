/*
 * Backs the screen for adding or editing a dated calendar note and scheduling an optional reminder
 * for it. One of the two setUpCurrentDate overloads seeds the date, clock and reminder state,
 * either from a picked day or from an existing Note, and publishes it through LiveData. The view
 * writes adapterPosition, hour, minute and time. onSaveNoteClick then stores the note, uses the
 * returned id to set or cancel an AlarmManager broadcast to NotificationReceiver, and signals
 * finishFragment.
 */
package com.dravelin.successfulpregnancy.features.addnote

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.dravelin.successfulpregnancy.R
import app.di.ComponentHolder
import app.data.model.Note
import app.domain.interactors.NoteUseCase
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.Event
import com.dravelin.successfulpregnancy.features.setting.common.TitleDropDownAdapter
import com.dravelin.successfulpregnancy.utils.broadcastreceiver.NotificationReceiver
import java.util.Calendar
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AddNoteViewModel(
    private val context: Context,
    private val noteUseCase: NoteUseCase
) : BaseViewModel() {

    /**
     * Each millis value is an offset before the note's time. Each code is the spinner position
     * that selects it, so 0 means no reminder.
     */
    enum class NotificationTime(val millis: Long, val code: Int) {
        EMPTY_TIME(0, 0),
        FIVE_MINUTES(300000, 1),
        FIFTEEN_MINUTES(900000, 2),
        THIRTY_MINUTES(1800000, 3),
        ONE_HOUR(3600000, 4),
        TWO_HOUR(7200000, 5),
        ONE_DAY(86400000, 6),
        TWO_DAYS(172800000, 7),
        ONE_WEEK(604800000, 8)
    }

    /**
     * Stays null when creating a note. setUpCurrentDate(note) sets it, which switches saving into
     * edit mode.
     */
    internal var note: Note? = null

    internal var day = 0
        private set
    internal var month = 0
        private set
    internal var year = 0
        private set
    internal var hour = 0
    internal var minute = 0
    /**
     * Absolute epoch millis at which the alarm fires. It equals time when no reminder is chosen.
     */
    private var notificationTime: Long = 0
    /**
     * Epoch millis of the note's own moment, from which reminder offsets are subtracted.
     */
    internal var time: Long = 0
    /**
     * Spinner selection that the view writes and that is read only when the alarm is set.
     */
    internal var adapterPosition = 0

    internal val noteToEdit = MutableLiveData<Event<Note>>()

    /**
     * Published in day, month, year order, with month zero-based as Calendar returns it.
     */
    internal val currentDate = MutableLiveData<Event<Triple<Int, Int, Int>>>()
    internal val currentClock = MutableLiveData<String>()
    internal val liveDataAdapterPosition = MutableLiveData<Int>()
    /**
     * Fires when the chosen reminder would already lie in the past.
     */
    internal val snackBarEvent = MutableLiveData<Event<Unit>>()

    fun onSaveNoteClick(title: String, description: String) {
        // If storing the note throws, the screen still closes, but no alarm is set.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            finishFragment.value = Event(Unit)
        }
        launch(exceptionHandler) {
            // Empty input is replaced with a localized placeholder, so no stored note has a blank
            // title or description.
            val newTitle = when (title.isEmpty()) {
                true -> context.getString(R.string.calendar_note_empty_title)
                false -> title
            }
            val newDescription = when (description.isEmpty()) {
                true -> context.getString(R.string.calendar_note_empty_description)
                false -> description
            }

            // Editing keeps the original id and date fields, so the stored note is replaced rather
            // than duplicated. Only the text and times change.
            val newNote = when (note) {
                null -> Note(
                    0,
                    year,
                    month,
                    day,
                    newTitle,
                    newDescription,
                    notificationTime,
                    time
                )
                else -> Note(
                    note!!.id,
                    note!!.year,
                    note!!.month,
                    note!!.day,
                    newTitle,
                    newDescription,
                    notificationTime,
                    time
                )
            }

            // The continuation is handed to addNote, and the id it yields becomes the alarm's
            // request code.
            val id = suspendCoroutineUninterceptedOrReturn<Int> { noteUseCase.addNote(newNote, it) }
            setAlarmManagerForNotification(newNote, id)
            finishFragment.value = Event(Unit)
        }
    }

    private fun setAlarmManagerForNotification(newNote: Note, id: Int) {
        val myIntent = Intent(context, NotificationReceiver::class.java).apply {
            putExtra("NOTIFICATION_TITLE", newNote.title)
            putExtra("NOTIFICATION_MESSAGE", newNote.description)
        }

        // The note id as request code gives each note its own PendingIntent. FLAG_UPDATE_CURRENT
        // refreshes the title and message extras on re-save.
        val pendingIntent =
            PendingIntent.getBroadcast(context, id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Position 0 means no reminder, so an alarm set for that note before is cancelled.
        if (adapterPosition == NotificationTime.EMPTY_TIME.code) {
            alarmManager.cancel(pendingIntent)
            return
        }

        // Recomputed at save, so an edited time after the spinner choice is still honoured.
        setNotificationTime(adapterPosition)
        alarmManager.set(AlarmManager.RTC_WAKEUP, notificationTime, pendingIntent)
    }

    /**
     * Values 0 to 9 get a leading zero, for example 7 gives "07" and 12 stays "12".
     */
    internal fun padTwoDigits(min: Int): String {
        return when (min > 9) {
            true -> "$min"
            else -> "0$min"
        }
    }

    fun setUpCurrentDate(day: Int, month: Int, year: Int) {
        this.day = day
        this.month = month
        this.year = year
        val calendar = Calendar.getInstance()

        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)

        // Only the date is replaced, so time keeps the current hour and minute. A day picked at
        // 14:30 yields that day at 14:30.
        calendar.set(year, month, day)
        this@AddNoteViewModel.time = calendar.timeInMillis
        notificationTime = calendar.timeInMillis
        currentDate.value = Event(Triple(day, month, year))
        currentClock.value =
            "${calendar.get(Calendar.HOUR_OF_DAY)}:${padTwoDigits(calendar.get(Calendar.MINUTE))}"
    }

    fun setUpCurrentDate(note: Note) {
        noteToEdit.value = Event(note)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = note.time
        day = calendar.get(Calendar.DAY_OF_MONTH)
        month = calendar.get(Calendar.MONTH)
        year = calendar.get(Calendar.YEAR)
        currentClock.value =
            "${calendar.get(Calendar.HOUR_OF_DAY)}:${padTwoDigits(calendar.get(Calendar.MINUTE))}"
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        time = note.time

        // A saved noticeTime is the absolute alarm time, so this difference recovers the offset.
        // For example, 10:00 minus 09:45 gives 900000, which is spinner code 2. If there is no
        // reminder the difference is 0, which gives code 0. A difference that matches no entry
        // leaves the spinner unchanged.
        notificationTime = note.time - note.noticeTime
        NotificationTime.values().forEach {
            if (notificationTime == it.millis)
                liveDataAdapterPosition.value = it.code
        }
        this.note = note
    }

    internal fun setNotificationTime(notificationPosition: Int) {
        val time =
            when (notificationPosition) {
                NotificationTime.FIVE_MINUTES.code -> NotificationTime.FIVE_MINUTES
                NotificationTime.FIFTEEN_MINUTES.code -> NotificationTime.FIFTEEN_MINUTES
                NotificationTime.THIRTY_MINUTES.code -> NotificationTime.THIRTY_MINUTES
                NotificationTime.ONE_HOUR.code -> NotificationTime.ONE_HOUR
                NotificationTime.TWO_HOUR.code -> NotificationTime.TWO_HOUR
                NotificationTime.ONE_DAY.code -> NotificationTime.ONE_DAY
                NotificationTime.TWO_DAYS.code -> NotificationTime.TWO_DAYS
                NotificationTime.ONE_WEEK.code -> NotificationTime.ONE_WEEK
                else -> NotificationTime.EMPTY_TIME
            }


        // For time at 10:00 and position 4, 3600000 is subtracted, giving 09:00. Unknown positions
        // fall back to no offset.
        notificationTime = if (time != NotificationTime.EMPTY_TIME) this.time - time.millis else this.time
        // A reminder time already past is rejected: the user is told, the spinner resets to no
        // reminder and notificationTime reverts to time.
        if(notificationTime != this.time && notificationTime < System.currentTimeMillis()) {
            snackBarEvent.value = Event(Unit)
            liveDataAdapterPosition.value = NotificationTime.EMPTY_TIME.code
            notificationTime = this.time
        }
    }

    /**
     * Drops this screen's dependency component from ComponentHolder.
     */
    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearAddNoteInjector()
    }

    /**
     * Built lazily from the notification_period string array. Its entry positions are read as
     * NotificationTime codes.
     */
    internal val spinnerAdapter by lazy {
        context.resources.getStringArray(R.array.notification_period).run {
            TitleDropDownAdapter(
                context,
                this.toList()
            )
        }
    }

    override fun onViewCreated() {}
}
