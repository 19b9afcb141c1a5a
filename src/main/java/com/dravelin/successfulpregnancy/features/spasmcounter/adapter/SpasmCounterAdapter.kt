/*
 * Keeps the contraction timer's history as a list of entries, each with its accumulated time. It
 * shows the list in a RecyclerView with four view kinds, chosen by an entry's parity and by
 * whether it is last. addItem closes the running entry and starts the next,
 * incrementTimeToCurrentTimer adds elapsed time to the last entry, and resetCounter empties the
 * list. The running contraction's holder animates, and its animation stops when the holder is
 * recycled.
 */
package com.dravelin.successfulpregnancy.features.spasmcounter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravelin.successfulpregnancy.R

/**
 * The contractions and the pauses between them, oldest first. Entries alternate: even positions
 * are contractions, odd ones pauses; the last entry is the one the timer runs for.
 */
class SpasmCounterAdapter : RecyclerView.Adapter<BaseSpasmHolder>() {

    private companion object {
        const val TYPE_ACTIVE = 0
        const val TYPE_COUNTED = 1
        const val TYPE_PAUSE_MESSAGE = 2
        const val TYPE_PAUSED = 3
        const val PAYLOAD_TIME = "time"
    }

    enum class SpasmType { SPASM, INTERVAL }

    class Spasm(val type: SpasmType, var time: Long = 0)

    val spasmTimeHistory = mutableListOf<Spasm>()

    fun isSpasm(position: Int) = position % 2 == 0

    // Closes the running entry and opens the next one: a contraction after a pause, else a pause.
    fun addItem() {
        // The new entry's index decides its kind: even indices are contractions.
        val position = spasmTimeHistory.size
        spasmTimeHistory.add(Spasm(if (isSpasm(position)) SpasmType.SPASM else SpasmType.INTERVAL))
        if (position > 0) {
            // The previous entry stops being last, so its view type changes and it must be
            // rebound.
            notifyItemChanged(position - 1)
        }
        notifyItemInserted(position)
    }

    fun incrementTimeToCurrentTimer(time: Long) {
        // Needs at least one entry, so addItem must have run first.
        val position = spasmTimeHistory.size - 1
        spasmTimeHistory[position].time += time
        // The payload lets the partial bind update only the time.
        notifyItemChanged(position, PAYLOAD_TIME)
    }

    fun resetCounter() {
        spasmTimeHistory.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val isLast = position == spasmTimeHistory.size - 1
        return when {
            // For example, with three entries, index 2 is ACTIVE, 1 is PAUSED and 0 is COUNTED.
            isSpasm(position) && isLast -> TYPE_ACTIVE
            isSpasm(position) -> TYPE_COUNTED
            isLast -> TYPE_PAUSE_MESSAGE
            else -> TYPE_PAUSED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSpasmHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ACTIVE -> ActiveSpasmHolder(inflater.inflate(R.layout.item_spasm_active, parent, false))
            TYPE_COUNTED -> CountedSpasmHolder(inflater.inflate(R.layout.item_spasm_counted, parent, false))
            TYPE_PAUSE_MESSAGE -> PauseMessageHolder(inflater.inflate(R.layout.item_spasm_pause_message, parent, false))
            else -> PausedSpasmHolder(inflater.inflate(R.layout.item_spasm_paused, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseSpasmHolder, position: Int) {
        // Contractions are numbered from one; pauses ignore the number.
        holder.updateTime(spasmTimeHistory[position].time, position / 2 + 1)
        if (holder is ActiveSpasmHolder) {
            holder.setIsFirst(position == 0)
            holder.startAnimation()
        }
    }

    override fun onBindViewHolder(holder: BaseSpasmHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the time text is updated, so startAnimation is not called again on each time
            // tick.
            holder.updateTime(spasmTimeHistory[position].time, position / 2 + 1)
        }
    }

    override fun onViewRecycled(holder: BaseSpasmHolder) {
        if (holder is ActiveSpasmHolder) {
            // Stops the animation before the holder can be reused for another entry.
            holder.stopAnimation()
        }
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = spasmTimeHistory.size
}
