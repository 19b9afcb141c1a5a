/*
 * Shows a fixed list of menu cards in a RecyclerView. onCreateViewHolder inflates item_menu_card,
 * the holder finds its image and title views once, and onBindViewHolder fills them from the item
 * at that position. The list passed to the constructor is the only data, so the item count follows
 * its size.
 */
package app.binding.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.CardItemInfo
import com.dravelin.successfulpregnancy.R

/**
 * Menu cards, a picture and a caption each; a tap passes the card's position on.
 */
class RecyclerMenuAdapter(
    private val items: List<CardItemInfo>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerMenuAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_menu_card, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.textViewCardTitle.text = items[position].description
        holder.imageViewCard.setImageResource(items[position].imageResourceId)
        // The position is read when the tap happens, not captured at bind time, so the callback
        // gets the holder's current adapter position.
        holder.itemView.setOnClickListener { onItemClick(holder.adapterPosition) }
    }

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewCard: ImageView = itemView.findViewById<ImageView>(R.id.imageViewCard)
        val textViewCardTitle: TextView = itemView.findViewById<TextView>(R.id.textViewCardTitle)
    }
}
