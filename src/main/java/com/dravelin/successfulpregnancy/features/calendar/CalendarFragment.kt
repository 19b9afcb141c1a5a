package com.dravelin.successfulpregnancy.features.calendar

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.customviews.calendar_view.CalendarView
import app.di.ComponentHolder
import app.data.model.Note
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import com.dravelin.successfulpregnancy.features.base.EventObserver
import com.dravelin.successfulpregnancy.features.calendar.headerrecycler.HeaderRecyclerAdapter
import kotlinx.android.synthetic.main.fragment_calendar.*
import java.util.Date

/**
 * Shows a calendar with a header strip of month items and a list of notes under it. The view
 * model's LiveData builds and refreshes these views, and the views send date picks, year changes
 * and note actions back to the view model.
 */
class CalendarFragment : BaseFragment<CalendarViewModel>() {

    /**
     * The three lateinit views are assigned only in initMainViews when getData() emits; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var headersAdapter: HeaderRecyclerAdapter
    private lateinit var headersLayoutManager: LinearLayoutManager
    private lateinit var notesAdapter: NotesAdapter
    private var appBarListener: TitleColorOffsetListener? = null // kept to be able to unbind

    override fun injectComponent() = ComponentHolder.INSTANCE.calendarInjector.inject(this)

    override fun injectViewModel() {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        // viewModelFactory must already be set here, so injection has to run first.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CalendarViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(toolbar, R.string.calendar_toolbar_title)

        // Every observer uses viewLifecycleOwner, so it is removed with the view and added again
        // for a new view. This keeps duplicate observers from piling up when the fragment comes
        // back from the back stack.
        with(viewModel) {
            getNotesPosition().observe(viewLifecycleOwner, EventObserver { updateAdapterOnItemRemove(it) })
            getYearNotes().observe(viewLifecycleOwner, Observer { it.let(::setCurrentYearNotes) })
            getDateToUnmark().observe(viewLifecycleOwner, Observer { it.let(::unMarkSpecificDay) })
            // Each emission carries header background resource ids and month names, and rebuilds
            // the notes adapter, calendar listeners and header recycler. setAdapterItems and
            // updateAdapterOnItemRemove use notesAdapter, so they rely on this having run first.
            getData().observe(viewLifecycleOwner, Observer { initMainViews(it.first, it.second) })
            getItems().observe(viewLifecycleOwner, Observer { it.let(::setAdapterItems) })
        }
    }

    override fun onStart() {
        super.onStart()
        /**
         * on start restore selected date
         */
        val date = viewModel.getSavedDate()
        // Runs only when getSavedDate returns a date, which is then passed back through saveDate.
        date?.run { viewModel.saveDate(this) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after coming back from another screen, so the data is
        // loaded again each time.
        viewModel.refreshData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.calendar_toolbar_menu, menu)

        val menuItem = menu.findItem(R.id.menu_item_add)
        val icon = menuItem?.icon
        // mutate() gives this icon its own drawable state. Changes made through the offset
        // listener then don't spread to other users of the same drawable resource.
        icon?.mutate()
        // The app bar listener is created here rather than in onViewCreated because it needs the
        // menu icon. It is therefore attached only once the options menu exists.
        initAppBar(icon)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_add) {
            viewModel.openAddNote()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener added in initAppBar, so the app bar no longer calls back into this
        // fragment after its view is gone.
        appbar.removeOnOffsetChangedListener(appBarListener)
    }

    override fun initToolbar(toolbar: Toolbar, toolbarStringResourceId: Int) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // Without this, onCreateOptionsMenu is never called for this fragment and the add item
        // never appears.
        setHasOptionsMenu(true)
        textViewToolbarTitle.text = getString(toolbarStringResourceId)
    }

    private fun initAppBar(drawable: Drawable?) {
        // activity!! throws if the fragment is detached. The application context is passed rather
        // than the activity itself.
        appBarListener =
            TitleColorOffsetListener(activity!!.applicationContext, toolbar, drawable)

        appbar.addOnOffsetChangedListener(appBarListener)
    }

    /**
     * unmark the given day on [CalendarView].
     */
    private fun unMarkSpecificDay(date: Date) {
        calendarView.unMarkSpecificDay(date)
    }

    /**
     * setup notes recycler items
     */
    private fun setAdapterItems(items: MutableList<Note>) {
        notesAdapter.setAdapterItems(items)
    }

    /**
     * init headers recycler under [CalendarView].
     */
    private fun initCalendarHeaderRecycler(backgroundResources: MutableList<Int>, monthList: Array<String>) {
        // The header adapter is built from the same dates list and current position that the
        // calendar view reports.
        val datesInfo = calendarView.getDatesInfo()
        val currentItemPosition = datesInfo.currentItemPosition
        val dates = datesInfo.dates
        headersAdapter = HeaderRecyclerAdapter(
            dates, monthList, backgroundResources
        )
        headersLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Starts the header on the calendar's current item before any swipe happens.
        headersLayoutManager.scrollToPosition(currentItemPosition)
        // Whenever the calendar view restores a position, the header jumps to the same index.
        calendarView.onRestorePositionAction =
            { itemPosition -> headersLayoutManager.scrollToPosition(itemPosition) }
        // intercepts every touch so the header recycler can't be scrolled by hand
        recyclerViewCalendarHeader.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
                return true
            }
        })
        recyclerViewCalendarHeader.adapter = headersAdapter
        recyclerViewCalendarHeader.layoutManager = headersLayoutManager
        /**
         * set this recycler to [calendarView] so it is synced with [calendarView] while swiping it
         */
        calendarView.syncedRecyclerView = recyclerViewCalendarHeader
        /**
         * snapHelper to show item strictly in center
         */
        val snapHelper: SnapHelper = PagerSnapHelper()
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set.
        // Clearing it first lets this method run again on every getData emission.
        recyclerViewCalendarHeader.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerViewCalendarHeader)
    }

    /**
     * init and refresh all main views.
     */
    private fun initMainViews(backgroundResources: MutableList<Int>, monthList: Array<String>) {
        // Order matters: initCalendarHeaderRecycler reads calendarView.getDatesInfo() and sets the
        // calendar's sync target, so it runs after the calendar is set up.
        initNotesRecycler()
        initCalendarView()
        initCalendarHeaderRecycler(backgroundResources, monthList)
    }

    private fun initNotesRecycler() {
        // The first lambda opens the tapped note; the second asks the view model to remove the
        // note at that adapter position.
        notesAdapter = NotesAdapter(
            {
                viewModel.openNote(it)
            },
            { position ->
                viewModel.removeNote(position)
            }
        )
        recyclerViewNotes.layoutManager = LinearLayoutManager(activity)
        recyclerViewNotes.adapter = notesAdapter
    }

    private fun updateAdapterOnItemRemove(position: Int) {
        notesAdapter.notifyDataSetChanged()
    }

    private fun setCurrentYearNotes(notes: MutableList<Pair<Int, MutableList<Note>>>) {
        calendarView.currentYearNotes = notes
    }

    /**
     * setup [CalendarView] listeners.
     */
    private fun initCalendarView() {
        // Lets CalendarView take part in the framework's view state saving and restoring, which
        // works only for views that have an id.
        calendarView.isSaveEnabled = true
        // With a date, it is saved and its notes are loaded; with null, the selection is cleared.
        // loadNotesForDate is then called once more with the same value, null included.
        calendarView.onDayPickListener = { date ->
            date?.also { viewModel.run { saveDate(date); loadNotesForDate(date) } }
                ?: viewModel.clearSelectedDate()
            viewModel.loadNotesForDate(date)
        }
        // A year change goes to the view model; the new year's notes come back through
        // getYearNotes into currentYearNotes.
        calendarView.onYearChangedListener = { year -> viewModel.changeYear(year) }
    }
}
