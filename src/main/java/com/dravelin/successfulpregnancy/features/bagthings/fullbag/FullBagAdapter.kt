/*
 * Keeps a private copy of the packed things and fixes each row's width from the constructor value.
 * The list changes only through setList, which replaces it whole, through clear, and through a
 * row's remove icon. A tap on that icon drops the thing from the copy and animates its row out
 * before onRemove runs, so the callback sees a list that has already shrunk.
 */
package com.dravelin.successfulpregnancy.features.bagthings.fullbag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.BagThing
import com.dravelin.successfulpregnancy.R

/**
 * The packed things, rows as wide as the screen; removing a row hands its thing to onRemove.
 */
class FullBagAdapter(private val width: Int, private val onRemove: (BagThing) -> Unit) :
    RecyclerView.Adapter<FullBagAdapter.FullBagHolder>() {

    /**
     * setList copies the caller's entries into this list, so later changes to the caller's list do
     * not reach the adapter.
     */
    private val items = mutableListOf<BagThing>()

    fun setList(list: MutableList<BagThing>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullBagHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_full_bag, parent, false)
        view.layoutParams.width = width
        return FullBagHolder(view)
    }

    override fun onBindViewHolder(holder: FullBagHolder, position: Int) {
        holder.textView.text = items[position].thingName
        holder.removeView.setOnClickListener {
            // The position is read when the icon is tapped, not when the row is bound, because
            // rows above this one may have been removed since.
            val removedPosition = holder.adapterPosition
            val removed = items.removeAt(removedPosition)
            notifyItemRemoved(removedPosition)
            onRemove(removed)
        }
    }

    override fun getItemCount(): Int = items.size

    class FullBagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById<TextView>(R.id.textViewBagThing)
        val removeView: ImageView = itemView.findViewById<ImageView>(R.id.imageViewRemoveBagThing)
    }
}
