/*
 * Holds a private copy of a trimester's recommendations, which setItems replaces whole, and binds
 * each row's title, description and tick from its item. Each holder registers its click listener
 * once. At tap time the listener finds the item through the holder's current position, so a
 * recycled holder changes the item it now displays. The item is updated in place before onCheck is
 * called.
 */
package com.dravelin.successfulpregnancy.features.doctor.terminfo.weekdescriptionlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.WeekDescription
import com.dravelin.successfulpregnancy.R

/**
 * Lists a trimester's recommendations; ticking one flips its checked flag and hands it to onCheck.
 */
class WeekDescriptionAdapter(
    private val onCheck: (WeekDescription) -> Unit
) : RecyclerView.Adapter<WeekDescriptionAdapter.WeekDescriptionViewHolder>() {

    private val items = mutableListOf<WeekDescription>()

    fun setItems(weekDescriptions: MutableList<WeekDescription>) {
        items.clear()
        items.addAll(weekDescriptions)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDescriptionViewHolder =
        WeekDescriptionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_week_description, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WeekDescriptionViewHolder, position: Int) {
        val weekDescription = items[position]
        holder.textViewTitle.text = weekDescription.title
        holder.textViewDescription.text = weekDescription.description
        holder.checkBox.isChecked = weekDescription.isChecked
    }

    /**
     * Declared inner so the checkbox listener can reach the adapter's items.
     */
    inner class WeekDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.checkBox)
        val textViewTitle: TextView = view.findViewById(R.id.textViewTitle)
        val textViewDescription: TextView = view.findViewById(R.id.textViewDescription)

        init {
            checkBox.setOnClickListener {
                val weekDescription = items[adapterPosition]
                // addAll copies references, so this item is the caller's own object and the change
                // shows in the caller's list as well.
                weekDescription.isChecked = checkBox.isChecked
                onCheck(weekDescription)
            }
        }
    }
}
