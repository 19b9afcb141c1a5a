/*
 * Spaces RecyclerView grid items through getItemOffsets, which RecyclerView calls for each child
 * during layout. The first attached child's layout width stands in for every item's width.
 * spacingType chooses between splitting the parent's spare width evenly and splitting the screen's
 * spare width unevenly by position parity.
 */
package com.dravelin.successfulpregnancy.features.birth

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(private val spanCount: Int, private val spacingType: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val wm = parent.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay

        val firstChild: View = parent.getChildAt(0)
        val imageWidth = firstChild.layoutParams.width
        val displaySize = Point()
        display.getSize(displaySize)

        // Any other spacingType leaves outRect untouched, so the item gets no offsets.
        when (spacingType) {
            SPACING_AUTO -> {
                val parentWidth = parent.width
                // The spare width gives two margins per column, e.g. parent 1080, width 300, span
                // 3: (1080-900)/6 = 30.
                val spacing = (parentWidth - (imageWidth * spanCount)) / (spanCount * 2)
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
            }
            SPACING_MATCH -> {
                // Items in even positions get the wide gap on the left, odd ones on the right
                val freeSpace = (displaySize.x - (imageWidth * spanCount)).toDouble()
                // For example, screen 1080, width 500, span 2: free 80, start 4, end 76, so an
                // even item gets left 38, right 2.
                val start = freeSpace * 0.05
                val end = freeSpace - start
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = end.toInt() / 2
                    outRect.right = (start / 2).toInt()
                } else {
                    outRect.left = (start / 2).toInt()
                    outRect.right = end.toInt() / 2
                }
            }
        }
    }

    companion object {
        const val SPACING_AUTO = 1
        const val SPACING_MATCH = 3
    }
}
