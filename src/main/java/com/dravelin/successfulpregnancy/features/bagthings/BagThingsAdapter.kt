package com.dravelin.successfulpregnancy.features.bagthings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.data.model.BagThing
import com.dravelin.successfulpregnancy.R

/**
 * One tab's checklist: a tick marks the thing as packed and is reported with its position.
 */
class BagThingsAdapter(private val onCheckedChange: (Int, Boolean) -> Unit) :
    RecyclerView.Adapter<BagThingsAdapter.BagThingHolder>() {

    private val items = mutableListOf<BagThing>()

    fun setItems(list: MutableList<BagThing>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    // Unticks every thing on the list
    fun clear() {
        items.forEach { it.isFavourite = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BagThingHolder =
        BagThingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bag_thing, parent, false))

    override fun onBindViewHolder(holder: BagThingHolder, position: Int) {
        val bagThing = items[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = bagThing.thingName
        holder.checkBox.isChecked = bagThing.isFavourite
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            bagThing.isFavourite = isChecked
            onCheckedChange(holder.adapterPosition, isChecked)
        }
    }

    override fun getItemCount(): Int = items.size

    class BagThingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById<CheckBox>(R.id.checkBoxBagThing)
    }
}
