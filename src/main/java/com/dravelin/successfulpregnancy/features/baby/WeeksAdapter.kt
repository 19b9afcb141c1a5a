package com.dravelin.successfulpregnancy.features.baby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Week
import com.dravelin.successfulpregnancy.R

/**
 * The strip of pregnancy weeks. Weeks not reached yet are dimmed and cannot be chosen; a tap on
 * an open week passes its 0-based position on.
 */
class WeeksAdapter(private val onWeekClick: (Int) -> Unit) :
    RecyclerView.Adapter<WeeksAdapter.WeekViewHolder>() {

    /**
     * A private copy of the list, but it holds the same Week objects as the caller, so flag
     * changes appear after a notify.
     */
    private val weeks = mutableListOf<Week>()

    fun setItems(items: List<Week>) {
        // Replaces the list instead of appending; an empty list clears the strip.
        weeks.clear()
        weeks.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WeekViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_week, parent, false)
    )

    override fun getItemCount() = weeks.size

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        val week = weeks[position]
        holder.textViewWeekNumber.text = week.weekNumber.toString()
        holder.textViewWeekNumber.isSelected = week.isClicked
        holder.textViewWeekNumber.isEnabled = week.isEnabled
        // Weeks not yet reached are drawn at 40% opacity.
        holder.itemView.alpha = if (week.isEnabled) 1f else 0.4f
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it follows rows that moved after binding.
            if (week.isEnabled) onWeekClick(holder.adapterPosition)
        }
    }

    class WeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewWeekNumber: TextView = itemView.findViewById<TextView>(R.id.textViewWeekNumber)
    }
}
