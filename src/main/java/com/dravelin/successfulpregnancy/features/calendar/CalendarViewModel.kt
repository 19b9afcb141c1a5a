/*
 * Holds the calendar screen's state: the header pictures and month names, the notes of the shown
 * year grouped by month, and the notes of the picked day. Loads run as coroutines on the main
 * thread and publish through LiveData. Removing a note reports the removed row through a one-shot
 * event, posts the day to unmark once it has no notes left, and reloads the year. The view model
 * observes the process lifecycle from construction until clearComponent removes it.
 */
package com.dravelin.successfulpregnancy.features.calendar

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.data.model.Note
import app.di.ComponentHolder
import app.domain.interactors.NoteListUseCase
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.addnote.AddNoteFragment
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.Event
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData
import com.dravelin.successfulpregnancy.features.note.NoteFragment
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

class CalendarViewModel(
    private val context: Context,
    private val noteListUseCase: NoteListUseCase
) : BaseViewModel(), LifecycleObserver {

    // header pictures by month and the month names
    private val data = MutableLiveData<Pair<MutableList<Int>, Array<String>>>()
    // the notes of the shown year, grouped by month (0-based)
    private val yearNotes = MutableLiveData<MutableList<Pair<Int, MutableList<Note>>>>()
    // the notes of the picked day
    private val items = MutableLiveData<MutableList<Note>>()
    // a day whose mark is to be removed
    private val dateToUnmark = MutableLiveData<Date>()
    /**
     * Index of a removed row in the day list, wrapped in Event so a re-subscribing observer does
     * not remove the row twice.
     */
    private val notesPosition = MutableLiveData<Event<Int>>()

    // the picked day; today until another is picked, as the month page selects it
    private var savedDate: Date? = Date()
    /**
     * The year last passed to changeYear, reused by refreshData and removeNote to reload that same
     * year.
     */
    private var year = Calendar.getInstance().get(Calendar.YEAR)

    init {
        // A newly added observer is replayed the lifecycle events up to the process's current
        // state, so onCreateEvent already runs here while the view model is being built.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun getData(): LiveData<Pair<MutableList<Int>, Array<String>>> = data

    fun getYearNotes(): LiveData<MutableList<Pair<Int, MutableList<Note>>>> = yearNotes

    fun getItems(): LiveData<MutableList<Note>> = items

    fun getDateToUnmark(): LiveData<Date> = dateToUnmark

    fun getNotesPosition(): LiveData<Event<Int>> = notesPosition

    fun getSavedDate() = savedDate

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateEvent() {
        val winter = R.drawable.calendar_header_winter
        val spring = R.drawable.calendar_header_spring
        val summer = R.drawable.calendar_header_summer
        val autumn = R.drawable.calendar_header_autumn
        // Indexed by the 0-based Calendar month: index 0 is January and winter, 5 is June and
        // summer, 11 is December and winter.
        data.value = Pair(
            mutableListOf(winter, winter, spring, spring, spring, summer, summer, summer, autumn, autumn, autumn, winter),
            context.resources.getStringArray(R.array.calendar_months)
        )
    }

    fun saveDate(date: Date) {
        savedDate = date
    }

    fun clearSelectedDate() {
        savedDate = null
    }

    fun refreshData() {
        changeYear(year)
        loadNotesForDate(savedDate)
    }

    fun changeYear(year: Int) {
        this.year = year
        launch {
            // Hands this coroutine's continuation to the use case and carries on with the year's
            // notes it supplies.
            val notes = suspendCoroutineUninterceptedOrReturn<List<Note>> { noteListUseCase.getNotesByYear(year, it) }
            // Groups keep the order in which months first appear; for example, notes in months 4,
            // 2, 4 give [(4, two notes), (2, one note)].
            yearNotes.value = notes.groupBy { it.month }.map { Pair(it.key, it.value.toMutableList()) }.toMutableList()
        }
    }

    fun loadNotesForDate(date: Date?) {
        // With no picked day, as after clearSelectedDate, the list is emptied without a load.
        if (date == null) {
            items.value = mutableListOf()
            return
        }
        val calendar = Calendar.getInstance()
        calendar.time = date
        launch {
            val notes = suspendCoroutineUninterceptedOrReturn<List<Note>> {
                // Calendar.MONTH is 0-based, so 5 March is asked for as month 2, day 5.
                noteListUseCase.getNotesByDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), it)
            }
            items.value = notes.toMutableList()
        }
    }

    fun openAddNote() {
        val calendar = Calendar.getInstance()
        // Falls back to today when no day is picked.
        savedDate?.let { calendar.time = it }
        val fragment = AddNoteFragment.newInstanceForDate(
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR)
        )
        showFragment(FragmentData(fragment))
    }

    fun openNote(note: Note) {
        showFragment(FragmentData(NoteFragment.newInstance(note)))
    }

    fun removeNote(position: Int) {
        val notes = items.value ?: return
        val note = notes[position]
        launch {
            suspendCoroutineUninterceptedOrReturn<Unit> { noteListUseCase.removeNote(note, it) }
            // Removes from the same list that items holds without setting a new value, so the view
            // learns of the removal through notesPosition, not through items.
            notes.remove(note)
            notesPosition.value = Event(position)
            // the day keeps its mark while it has notes
            if (notes.isEmpty()) savedDate?.let { dateToUnmark.value = it }
            // Reloads the year so the day marks reflect the removal.
            changeYear(year)
        }
    }

    override fun onViewCreated() {}

    override fun clearComponent() {
        // Stops process lifecycle callbacks from reaching the cleared view model.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        ComponentHolder.INSTANCE.clearCalendarInjector()
    }
}
