/*
 * Shows one month as a 7×7 grid: row 0 holds weekday headers and rows 1–6 hold one view per day of
 * the month, placed in Monday-first columns. bindMonth drives everything: it points the calendar
 * at the 1st of the month, rebuilds the Day list and the day views, and adds them to the grid once
 * onMeasure has set childSize; otherwise adding children and note markers waits for onSizeChanged.
 * dayViews and data are parallel lists where index i is day i + 1, which marking, unmarking and
 * click handling rely on. Clicks toggle a single selected view and report its date, or null on
 * deselect, through onDatePickListener.
 */
package com.dravelin.successfulpregnancy.customviews.calendar_view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.customviews.calendar_view.month.Day
import app.data.model.Note
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date

class MonthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null
): GridLayout(context, attrs){
    private companion object {
        /**
         * Held in the companion, so the last clicked day (zero-based) is shared by every MonthView
         * and reused as the preselected index in the current month.
         */
        var selectedDay: Int? = null
    }
    /**
     * Width of one grid cell; stays 0 until onMeasure runs, which makes bindMonth defer adding
     * children.
     */
    private var childSize = 0
    private var isItFirstTime = true
    private var dayViews: MutableList<View> = mutableListOf()
    private var weeksViews: MutableList<View> = mutableListOf()
    /**
     * Only the dates of the shown month, in order, so index i is day i + 1; dayViews is kept
     * parallel to it.
     */
    private var data: MutableList<Day> = mutableListOf()
    private var currentMonth: Int
    /**
     * After bindMonth this points at the 1st of the shown month; month and year below read from
     * it.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var selectedView: View? = null
    var onDatePickListener: ((Date?) -> Unit)? = null
    /**
     * Set by bindMonth when no cell size is known yet; onSizeChanged runs it once and clears it.
     */
    private var delayedMarkAction: (()->Unit)? = null
    private val weekDays = context.resources.getStringArray(R.array.weeks)
    val month get() = calendar.get(Calendar.MONTH)
    val year get() = calendar.get(Calendar.YEAR)

    init {
        currentMonth = calendar.get(MONTH)
        layoutParams = GridLayout.LayoutParams()
        columnCount = 7
        rowCount = 7
        layoutParams.width = LayoutParams.WRAP_CONTENT
        layoutParams.height = LayoutParams.WRAP_CONTENT
    }

    private fun setCalendarNewValues(month: Int, year: Int) {
        // Day goes to 1 before month and year, so a current date such as the 31st cannot roll over
        // into the following month when a shorter month is set.
        calendar.set(DAY_OF_MONTH, 1)
        calendar.set(MONTH, month)
        calendar.set(YEAR, year)
        currentMonth = month
    }

    private fun createDayViews(context: Context) {
        for(i in data.indices) {
            val calendar = calendar.clone() as Calendar
            calendar.time = data[i].date
            val view = inflate(context, R.layout.item_day, null)
            view.tag = "DAY_IN_MONTH"
            dayViews.add(view)
        }
        // in the current month select the remembered day, or today
        val currentDay = Calendar.getInstance()
        // Only the view showing the current month of the current year preselects a day. The stored
        // index, or today's day minus one, indexes dayViews directly; a day past this month's end
        // (the 31st picked in a longer month) is not preselected.
        if(currentMonth == currentDay.get(MONTH) && year == currentDay.get(YEAR)) {
            val day = selectedDay ?: currentDay.get(DAY_OF_MONTH) - 1
            if (day < dayViews.size) {
                dayViews[day].isSelected = true
                selectedView = dayViews[day]
            }
        }
    }

    private fun markViewsIfNeed(list: List<Pair<Int, List<Note>>>?) {
        val currentMonthData = list?.find { it.first == month }
        if(currentMonthData == null || currentMonthData.second.first().year != calendar.get(YEAR)) return
        markDayViews(currentMonthData.second)
    }

    private fun setMonthDays() {
        val day = calendar.clone() as Calendar
        for(i in dayViews.indices) {
            val dayOfMonth = dayViews[i].findViewById<TextView>(R.id.textViewDay)
            day.time = data[i].date
            dayOfMonth.text = day.get(DAY_OF_MONTH).toString()
        }
    }

    private fun clearChildrenAndDataIfNeed() {
        // Only day views are removed; the weekday headers stay in the grid, so after the first
        // layout childCount stays above 0 and setWeekDays does not add them again.
        if (dayViews.size > 0) dayViews.forEach { this.removeView(it) }
        if (dayViews.isNotEmpty()) dayViews.clear()
        if (data.isNotEmpty()) data.clear()
    }

    private fun createWeekDays() {
        // create these views only once
        if (weeksViews.isEmpty()) {
            weekDays.indices.forEach { position ->
                val weekView = inflate(context, R.layout.item_recycler, null)
                val weekTextView = weekView.findViewById<TextView>(R.id.textViewDay)
                weekTextView.text = weekDays[position]
                weekView.tag = "WEEK_DAY"
                weeksViews.add(weekView)
            }
        }
    }

    private fun initData() {
        val calendar = calendar.clone() as Calendar
        calendar.set(DAY_OF_MONTH, 1)
        // Steps back from the 1st to the Sunday starting its week, e.g. a 1st falling on Wednesday
        // (DAY_OF_WEEK 4) goes back 3 days.
        calendar.add(DAY_OF_MONTH, -(this.calendar.get(DAY_OF_WEEK) - 1))
        // 42 days cover six weeks; days outside currentMonth are skipped, so data gets only the 28
        // to 31 days of the month.
        for(i in 0..41) {
            if(calendar.get(MONTH) != currentMonth)
            {
                calendar.add(DAY_OF_MONTH, 1)
                continue
            }
            data.add(Day(calendar.time))
            calendar.add(DAY_OF_MONTH, 1)
        }
    }

    private fun measureChildrenIfItIsFirstInstantiating() {
        if (isItFirstTime) {
            // Each child is measured once at exactly childSize by childSize; later binds rely on
            // the layout params set in bindChildren.
            val childSizeSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
            val childCount = this.childCount
            for (i in 0..childCount) {
                getChildAt(i)?.measure(childSizeSpec, childSizeSpec)
            }
            isItFirstTime = false
        }
    }

    private fun getWeekStartDay(): Int {
        val clonedCalendar = calendar.clone() as Calendar
        clonedCalendar.time = data.first().date
        // Converts Calendar's Sunday-first DAY_OF_WEEK to a Monday-first column: Monday (2) gives
        // 0, Wednesday (4) gives 2, Sunday (1) gives 6.
        return if (clonedCalendar.get(DAY_OF_WEEK) != 1) clonedCalendar.get(DAY_OF_WEEK) - 2  else 6
    }

    //Add children
    private fun setChildren() {
        // Headers go first because setWeekDays only adds to an empty grid; measuring comes last so
        // it reaches the day views too.
        setWeekDays()
        bindChildren()
        measureChildrenIfItIsFirstInstantiating()
    }

    private fun bindChildren() {
        val weekStartDay = getWeekStartDay()

        for (i in dayViews.indices) {
            val layParam = LayoutParams()
            // With a column offset of 2, day index 5 gives 7, so row 1 and column 0; one is added
            // to the row below to leave row 0 for the headers.
            val row = (i + weekStartDay) / 7
            val col = (i + weekStartDay) % 7
            layParam.apply {
                width = childSize
                height = childSize
                setGravity(Gravity.CENTER)
                columnSpec = spec(col)
                rowSpec = spec(row + 1)
            }
            addView(dayViews[i], layParam)
        }
    }

    //Listeners
    private fun setOnClickListeners() {
        dayViews.forEachIndexed { position, view ->
            view.setOnClickListener {
                // First pick selects, clicking the selected view deselects and reports null, and
                // any other view moves the selection to itself.
                when {
                    selectedView == null -> {
                        selectedView = view
                        view.isSelected = view.isSelected.not()
                        onDatePickListener?.invoke(data[position].date)
                    }
                    selectedView === view -> {
                        view.isSelected = view.isSelected.not()
                        selectedView = null
                        onDatePickListener?.invoke(null)
                    }
                    else -> {
                        selectedView?.let {
                            it.isSelected = it.isSelected.not()
                            selectedView = view
                            view.isSelected = view.isSelected.not()
                            onDatePickListener?.invoke(data[position].date)
                        }
                    }
                }
                val calendar = Calendar.getInstance()
                calendar.time = data[position].date
                // Stored zero-based on every click, deselect included, so later binds of the
                // current month preselect this index.
                selectedDay = calendar.get(DAY_OF_MONTH) - 1
            }
        }
    }

    //Add week days
    private fun setWeekDays() {
        // Only an empty grid gets headers, which keeps them from being added twice.
        if (childCount == 0) {
            weeksViews.forEachIndexed { index, view ->
                val layParam = LayoutParams()
                layParam.apply {
                    width = childSize
                    height = childSize
                    setGravity(Gravity.CENTER)
                    columnSpec = spec(index)
                    rowSpec = spec(0)
                }
                addView(view, layParam)
            }
        }
    }

    //Other Functions
    fun deleteDayMarkers() {
        dayViews.forEach { view ->
            val imageView = view.findViewById<ImageView>(R.id.imageViewMarker)
            imageView.visibility = View.INVISIBLE
        }
    }

    /**
     * The calendar must point at the new month before initData, and data must exist before day
     * views are created, labelled and given listeners, since each of those steps indexes into
     * data.
     */
    fun bindMonth(month: Int, year: Int, currentYearNotes: List<Pair<Int, List<Note>>>?)
    {
        setCalendarNewValues(month, year)
        clearChildrenAndDataIfNeed()
        initData()
        createWeekDays()
        createDayViews(context)
        setMonthDays()
        setOnClickListeners()
        // Without a measured cell size, the children and markers wait for onSizeChanged through
        // delayedMarkAction.
        if(childSize > 0) {
            setChildren()
            markViewsIfNeed(currentYearNotes)
        }
        else {
            delayedMarkAction = { markViewsIfNeed(currentYearNotes) }
        }
    }

    fun unMarkSpecificDay(date: Date) {
        val clonedCalendar = calendar.clone() as Calendar
        clonedCalendar.time = date
        // The date's day of month picks the view at index day minus one, matching the order of
        // data.
        val dayView = dayViews[clonedCalendar.get(DAY_OF_MONTH) - 1]
        dayView.findViewById<ImageView>(R.id.imageViewMarker).visibility = View.INVISIBLE
    }

    fun markDayViews(notes: List<Note>?) {
        notes?.forEach {
            val length  = dayViews.size
            val number = it.day - 1
            // Note days are one-based; a day outside 1 to the month's length is skipped.
            if(length <= number || number < 0) return@forEach
            val dayView = dayViews[it.day - 1]
            dayView.findViewById<ImageView>(R.id.imageViewMarker).visibility = View.VISIBLE
        }
    }

    //Override
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val size = MeasureSpec.getSize(widthMeasureSpec);
        // Seven columns share the width, e.g. 700 px gives 100 px cells and a height of 700 px for
        // seven rows.
        childSize = size / 7

        var viewHeight = childSize * 7

        setMeasuredDimension(
            resolveSize(size, widthMeasureSpec),
            resolveSize(viewHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // An empty grid means bindMonth ran before a size was known; childSize is now set, so
        // children are added and the deferred marking runs once.
        if (this.childCount == 0) {
            setChildren()
            delayedMarkAction?.invoke()
            delayedMarkAction = null
        }
    }
}
