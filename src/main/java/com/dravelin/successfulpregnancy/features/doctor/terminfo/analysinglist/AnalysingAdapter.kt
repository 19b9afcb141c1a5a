/*
 * Keeps its own copy of the analyses, which setItems replaces whole, and binds each row's
 * description and tick from its item. The click listener is set once for each holder. When tapped,
 * it finds the item by the holder's current position, so a recycled holder edits the item it now
 * shows. The item is changed in place before onCheck receives it.
 */
package com.dravelin.successfulpregnancy.features.doctor.terminfo.analysinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.AnalysingTerm
import com.dravelin.successfulpregnancy.R

/**
 * Lists a trimester's analyses in the order given; ticking one flips its checked flag and hands it
 * to onCheck.
 */
class AnalysingAdapter(
    private val onCheck: (AnalysingTerm) -> Unit
) : RecyclerView.Adapter<AnalysingAdapter.AnalysingViewHolder>() {

    private val items = mutableListOf<AnalysingTerm>()

    fun setItems(analysingTerms: MutableList<AnalysingTerm>) {
        items.clear()
        items.addAll(analysingTerms)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalysingViewHolder =
        AnalysingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_analysing, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AnalysingViewHolder, position: Int) {
        val analysing = items[position]
        holder.textViewDescription.text = analysing.description
        holder.checkBox.isChecked = analysing.isChecked
    }

    /**
     * Declared inner so the listener can read the adapter's items.
     */
    inner class AnalysingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.checkBox)
        val textViewDescription: TextView = view.findViewById(R.id.textViewDescription)

        init {
            checkBox.setOnClickListener {
                val analysing = items[adapterPosition]
                // The item is the same object the caller passed to setItems, since addAll copies
                // references, so the caller's list sees this change too.
                analysing.isChecked = checkBox.isChecked
                onCheck(analysing)
            }
        }
    }
}
