/*
 * Shows the user's favourite names in a sticky-header list, one section per string in the
 * favourite_names_genders array, with rows taken from the nested lists given to setItems. The
 * header array fixes the section count, while setItems supplies the rows and refreshes every
 * section. Tapping a row's favourite animation clears its flag, hands the name to onClick, removes
 * it from the held list and refreshes again, so the list shrinks without being reloaded.
 */
package com.dravelin.successfulpregnancy.features.names.favourites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.model.NameInfo
import com.airbnb.lottie.LottieAnimationView
import com.dravelin.successfulpregnancy.R
import org.zakariya.stickyheaders.SectioningAdapter

class FavouriteNamesAdapter(
    context: Context?,
    private val onClick: (nameInfo: NameInfo) -> Unit
) : SectioningAdapter() {

    private var items: MutableList<MutableList<NameInfo>>? = null
    /**
     * When the context is null this is empty, so the adapter reports zero sections and shows
     * nothing.
     */
    private val headers = context?.resources?.getStringArray(R.array.favourite_names_genders) ?: emptyArray()

    override fun getNumberOfSections(): Int {
        return headers.size
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        // Before setItems is called this is zero, so no item rows bind while items is null. Once
        // items is set, the outer list needs an entry for every header index, because get is not
        // bounds-checked.
        return items?.get(sectionIndex)?.size ?: 0
    }

    /**
     * The ghost header is a bare view matching the parent's width and wrapping its content.
     */
    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): GhostHeaderViewHolder {
        val view = View(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return GhostHeaderViewHolder(view)
    }

    fun setItems(names: MutableList<MutableList<NameInfo>>) {
        // Only the reference is kept, so the removals below change the caller's list as well.
        this.items = names
        notifyAllSectionsDataSetChanged()
    }

    override fun onCreateHeaderViewHolder(group: ViewGroup?, headerType: Int): SectioningAdapter.HeaderViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(group!!.context)
        val view: View = inflater.inflate(R.layout.names_header, group, false)
        return HeaderViewHolder(view)
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ItemViewHolder {
        return ItemNameHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_name_info, parent, false)
        )
    }

    override fun onBindHeaderViewHolder(
        viewHolder: SectioningAdapter.HeaderViewHolder?,
        sectionIndex: Int,
        headerType: Int
    ) {
        (viewHolder as HeaderViewHolder).textView.text = headers[sectionIndex]
    }

    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder,
        sectionIndex: Int,
        itemIndex: Int,
        itemType: Int
    ) {
        viewHolder as ItemNameHolder
        // Only the first row of sections 0 and 1 hides its divider. For example, section 1 item 0
        // hides it, while section 1 item 1 and the first row of any later section show it.
        if (sectionIndex == 0 && itemIndex == 0 || sectionIndex == 1 && itemIndex == 0) {
            viewHolder.bottomLineView.visibility = View.GONE
        } else {
            viewHolder.bottomLineView.visibility = View.VISIBLE
        }

        viewHolder.textViewName.text = items!![sectionIndex][itemIndex].name
        viewHolder.textViewNameDescription.text =  items!![sectionIndex][itemIndex].description
        viewHolder.animationViewFavourite.visibility = View.VISIBLE
        // Progress 1.0 shows the animation on its final frame, because every row here is a
        // favourite.
        viewHolder.animationViewFavourite.progress = 1.0F
    }

    inner class ItemNameHolder(view: View) : ItemViewHolder(view) {

        val textViewName = view.findViewById<TextView>(R.id.textViewName)
        val textViewNameDescription = view.findViewById<TextView>(R.id.textViewNameDescription)
        val animationViewFavourite = view.findViewById<LottieAnimationView>(R.id.animationViewFavourite)
        val bottomLineView = view.findViewById<View>(R.id.bottomLineView)

        init {
            animationViewFavourite.setOnClickListener {
                // The section comes from the adapter position and the row from positionInSection.
                // It is read before the removal below, while both indexes still point at the
                // tapped name.
                val nameInfo = items!![getSectionForAdapterPosition(adapterPosition)][positionInSection]

                // The flag is cleared before the callback, so the receiver gets the object already
                // marked as not a favourite.
                nameInfo.isFavourite = false

                onClick(nameInfo)

                items!![getSectionForAdapterPosition(adapterPosition)].removeAt(positionInSection)

                notifyAllSectionsDataSetChanged()
            }
        }
    }

    class HeaderViewHolder(view: View) : SectioningAdapter.HeaderViewHolder(view) {
        val textView: TextView = view.findViewById<TextView>(R.id.textView)
    }
}
