/*
 * Binds one header page for each entry of dates. The entry's month is used as an index into both
 * the picture list and the month names, and the year is printed after the name.
 */
package com.dravelin.successfulpregnancy.features.calendar.headerrecycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravelin.successfulpregnancy.R

/**
 * The header above the calendar, one page per (month, year) of [dates]: the month's picture
 * ([backgroundResources] by month) under its name ([monthList] by month) and year.
 */
class HeaderRecyclerAdapter(
    private val dates: List<Pair<Int, Int>>,
    private val monthList: Array<String>,
    private val backgroundResources: MutableList<Int>
) : RecyclerView.Adapter<HeaderRecyclerAdapter.HeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_header, parent, false))

    override fun getItemCount() = dates.size

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // month is a 0-based index into both lists, so it must lie within their sizes; the entry
        // (2, y) shows the third picture and the third name followed by y.
        val (month, year) = dates[position]
        holder.imageViewBackground.setImageResource(backgroundResources[month])
        holder.textViewMonth.text = "${monthList[month]} $year"
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageViewBackground: ImageView = view.findViewById<ImageView>(R.id.imageViewHeaderBackground)
        val textViewMonth: TextView = view.findViewById<TextView>(R.id.textViewHeaderMonth)
    }
}
