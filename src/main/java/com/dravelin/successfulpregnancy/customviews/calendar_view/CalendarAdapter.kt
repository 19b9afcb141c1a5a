/*
 * Pages of a month calendar. Each item is a MonthView bound to one pair from dates plus the shared
 * notes list. When a day is picked in a page, the page position is reported first and then the
 * date. setNotes rebinds every page. Its scroll step needs both layout managers set beforehand and
 * is skipped when either is missing or no page is fully visible.
 */
package com.dravelin.successfulpregnancy.customviews.calendar_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Note
import com.dravelin.successfulpregnancy.R
import java.util.Date

/**
 * One page per (month, year) of [dates]; a picked day reports its page position and its date
 * (null when the selection is cleared).
 */
class CalendarAdapter(
    private val dates: List<Pair<Int, Int>>,
    private val onMonthPick: (Int) -> Unit,
    private val onDayPick: (Date?) -> Unit
) : RecyclerView.Adapter<CalendarAdapter.MonthViewHolder>() {

    /**
     * Null until setNotes runs, so pages bound before then receive null notes.
     */
    private var notes: List<Pair<Int, List<Note>>>? = null
    private var monthLayoutManager: LinearLayoutManager? = null
    private var syncedLayoutManager: LinearLayoutManager? = null

    fun setNotes(notes: List<Pair<Int, List<Note>>>) {
        this.notes = notes
        notifyDataSetChanged()
        // keeps the synced list on the month page shown
        val position = monthLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) syncedLayoutManager?.scrollToPosition(position)
    }

    fun setMonthLayoutManager(layoutManager: LinearLayoutManager) {
        monthLayoutManager = layoutManager
    }

    fun setSyncedLayoutManager(layoutManager: LinearLayoutManager) {
        syncedLayoutManager = layoutManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MonthViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false))

    override fun getItemCount() = dates.size

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // The listener is set again on each bind because holders are reused. The position is read
        // when the pick happens, so it matches the page the holder shows at that moment.
        holder.monthView.onDatePickListener = { date ->
            onMonthPick(holder.adapterPosition)
            onDayPick(date)
        }
        holder.monthView.bindMonth(dates[position].first, dates[position].second, notes)
    }

    class MonthViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val monthView: MonthView = view.findViewById<MonthView>(R.id.monthView)
    }
}
