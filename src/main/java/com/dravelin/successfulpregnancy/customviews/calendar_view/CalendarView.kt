/*
 * Shows a horizontally paged calendar of 600 months in a RecyclerView, one MonthView page at a
 * time, and keeps an optional second RecyclerView scrolled in step with it. The init block builds
 * the (month, year) list, inflates the layout and then wires the adapter; that order matters
 * because the adapter needs both the list and the RecyclerView found in the layout. Scrolling
 * updates currentMonthRecyclerPosition and currentYear and reports year changes, while picked days
 * go out through onDayPickListener. The current position is saved in SavedState, and on restore it
 * is handed to onRestorePositionAction.
 */
package com.dravelin.successfulpregnancy.customviews.calendar_view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dravelin.successfulpregnancy.R
import app.data.model.Note
import com.dravelin.successfulpregnancy.features.calendar.SavedState
import java.util.Calendar
import java.util.Date

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : ConstraintLayout(context, attrs) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var monthLayoutManager: LinearLayoutManager
    private lateinit var pagerSnapHelper: PagerSnapHelper
    private lateinit var calendarAdapter: CalendarAdapter

    private lateinit var dates: MutableList<Pair<Int, Int>>
    var currentYearNotes: List<Pair<Int, List<Note>>>? = null
        set(value) {
            field = value
            // Assigning null throws here because value!! is forwarded to the adapter. The adapter
            // already exists by then, since init runs before any outside assignment.
            calendarAdapter.setNotes(value!!)
        }
    internal var syncedRecyclerView: RecyclerView? = null
        set(value) {
            field = value
            // The synced view must already hold a LinearLayoutManager. The plain cast fails for
            // any other manager or for a null view.
            calendarAdapter.setSyncedLayoutManager(value?.layoutManager as LinearLayoutManager)
        }
    internal var currentMonthRecyclerPosition = 0
    internal var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    internal var onDayPickListener: ((Date?) -> Unit)? = null
    internal var onYearChangedListener: ((Int) -> Unit)? = null
    internal var onRestorePositionAction: ((Int) -> Unit)? = null

    private val calendar = Calendar.getInstance()

    init {
        createDateList()
        createViews(context)
        initViews()
    }

    // 50 years of (month, year) pairs, starting 19 years before the current one
    private fun createDateList() {
        dates = ArrayList()
        // Starts one below the first wanted year because month 0 at i = 0 bumps it at once. With Y
        // as the current year, entries run from (0, Y-19) to (11, Y+30). Months are zero-based, as
        // in Calendar.MONTH.
        var currentYear = calendar.get(Calendar.YEAR) - 20
        for (i in 0..599) {
            val currentMonth = i % 12
            if (currentMonth == 0)
                currentYear++
            dates.add(Pair(currentMonth, currentYear))
        }
    }

    private fun createViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.calendar_recycler_view, this)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerViewCalendar)
    }


    private fun initMainRecycler() {
        // The first callback scrolls the synced list to a given position, and the second forwards
        // a picked day to onDayPickListener.
        calendarAdapter = CalendarAdapter(
            dates,
            {
                (syncedRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPosition(it)
            },
            {
                onDayPickListener?.invoke(it)
            }
        )

        recyclerView.adapter = calendarAdapter

        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        monthLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = monthLayoutManager
        calendarAdapter.setMonthLayoutManager(monthLayoutManager)
        // Puts the current month on screen at start-up, using the index from
        // getCurrentMonthIncNumber.
        currentMonthRecyclerPosition = getCurrentMonthIncNumber()
        monthLayoutManager.scrollToPosition(currentMonthRecyclerPosition)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Forward scrolls (dx > 0) read the first visible page and backward scrolls the
                // last. A dx of 0 yields 0, which the check below treats as no change, so position
                // 0 is never recorded here.
                val check = if (dx > 0) {
                    monthLayoutManager.findFirstVisibleItemPosition()
                } else if (dx < 0) {
                    monthLayoutManager.findLastVisibleItemPosition()
                } else {
                    0
                }
                if (currentMonthRecyclerPosition != check && check != 0) {
                    val linearLayout = monthLayoutManager.findViewByPosition(check) as LinearLayout?
                    val monthView = linearLayout?.findViewById<MonthView>(R.id.monthView)
                    if (monthView != null) {
                        currentMonthRecyclerPosition = check
                        // The year listener fires only when the newly reached page belongs to a
                        // different year, not on every page change.
                        if (monthView.year != currentYear) {
                            currentYear = monthView.year
                            onYearChangedListener?.invoke(currentYear)
                        }
                    }
                }
                // Mirrors the same pixel delta onto the synced list so both move together.
                syncedRecyclerView?.scrollBy(dx, dy)
            }
        })

        // Makes each swipe settle on a single month page.
        pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recyclerView)
    }

    private fun initViews() {
        initMainRecycler()
    }

    // Position of the current month in the date list
    private fun getCurrentMonthIncNumber(): Int {
        // 228 is the index of January of the current year, because the list starts 19 years
        // earlier (19 × 12). Adding Calendar.MONTH, for example 2 for March, gives 230, whose
        // entry is (2, current year).
        return 240 + calendar.get(Calendar.MONTH) - 12
    }

    fun unMarkSpecificDay(date: Date) {
        val visiblePosition = monthLayoutManager.findFirstCompletelyVisibleItemPosition()
        // Acts only when exactly one month page is fully visible, so nothing is unmarked
        // mid-swipe.
        if (visiblePosition == monthLayoutManager.findLastCompletelyVisibleItemPosition()) {
            val linearLayout =
                monthLayoutManager.findViewByPosition(visiblePosition) as? LinearLayout
            val monthView = linearLayout?.findViewById<MonthView>(R.id.monthView)
            monthView?.unMarkSpecificDay(date)
        }
    }

    fun getDatesInfo(): CalendarViewData {
        return CalendarViewData(currentMonthRecyclerPosition, dates)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a SavedState makes this cast throw.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        currentMonthRecyclerPosition = ss.currentMonthRecyclerPosition
        // Restoring sets the position but does not scroll; scrolling is left to the registered
        // action.
        onRestorePositionAction?.invoke(currentMonthRecyclerPosition)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.currentMonthRecyclerPosition = currentMonthRecyclerPosition
        return ss
    }

    data class CalendarViewData(
        val currentItemPosition: Int,
        val dates: List<Pair<Int, Int>>
    )

    companion object

}
