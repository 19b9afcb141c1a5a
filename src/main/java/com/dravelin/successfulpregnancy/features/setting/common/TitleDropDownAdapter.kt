/*
 * An ArrayAdapter of strings that builds every row from the item_gender layout and puts the title
 * at that position into textTitle. The collapsed selection shows the drop-down arrow image, while
 * rows in the opened list hide it. convertView is never reused, so each call inflates a fresh row.
 */
package com.dravelin.successfulpregnancy.features.setting.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.dravelin.successfulpregnancy.R

class TitleDropDownAdapter(context: Context, private val titleList: List<String>, layout: Int = R.layout.item_gender) : ArrayAdapter<String>(context, layout, titleList) {

    private fun inflateRow(position: Int, parent: ViewGroup, showImageDropDown: Boolean): View {
        val context = parent.context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so parent only supplies layout params and the list view adds the
        // row itself.
        val rootView = inflater.inflate(R.layout.item_gender, parent, false)
        val textView = rootView.findViewById<TextView>(R.id.textTitle)
        textView.text = titleList[position]
        val imageDropDown = rootView.findViewById<ImageView>(R.id.imageDropDown)
        // GONE rather than INVISIBLE, so the hidden arrow takes no space in list rows.
        imageDropDown.visibility = if (showImageDropDown) View.VISIBLE else View.GONE
        return rootView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateRow(position, parent, showImageDropDown = false)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateRow(position, parent, showImageDropDown = true)
    }

}
