/*
 * Shows a vertical list of names in pooled NameInfoLayout rows, each with a heart that toggles
 * whether the name is liked. createChildViews builds rows in batches: 15 when the view is
 * constructed, then more whenever setItems gets a longer list. Rows join the layout only in
 * setItems, which also binds their text and like state. viewsPool and animationStates grow
 * together, so a row's pool index is also its animation state index.
 */
package com.dravelin.successfulpregnancy.customviews.names

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.data.model.NameInfo

class NamesSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the last list given to setItems. Clicks look up their name here by row position.
     */
    private var namesInfo: MutableList<NameInfo> = mutableListOf()
    private val viewsPool = mutableListOf<View>()
    /**
     * Holds one entry per pooled view, in pool order. IS_STARTED means the heart animation is
     * shown, either played by a click or restored at its last frame.
     */
    private val animationStates = mutableListOf<AnimationState>()
    /**
     * Called after each heart click with the row's NameInfo as it was last bound.
     */
    var onLikeAction: ((NameInfo) -> Unit)? = null

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The pool starts empty, so lastPosition is 0 and the rows take positions 0..14. They are
        // only attached later, in setItems.
        createChildViews(READABLE_DATA_SIZE, viewsPool.size)
    }

    internal enum class AnimationState {
        IS_STARTED,
        IS_NOT_STARTED_YET
    }

    /**
     * Marks the row at the captured pool position as started when its heart animation begins. The
     * other animator events do nothing.
     */
    private inner class AnimationStartListener(
        private val index: Int
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {
            animationStates[index] = AnimationState.IS_STARTED
        }

        override fun onAnimationEnd(animation: Animator?) {}
        override fun onAnimationCancel(animator: Animator?) = Unit
        override fun onAnimationRepeat(animation: Animator?) {}
    }

    /**
     * Appends size rows, each with an animation state. lastPosition must equal the pool size so
     * that new positions continue from it; for example, growing 15 rows by 5 gives positions
     * 15..19.
     */
    private fun createChildViews(size: Int, lastPosition: Int) {
        enablePreviousLastElementUnderlineDrawing(lastPosition)
        repeat(size) { index ->
            animationStates.add(AnimationState.IS_NOT_STARTED_YET)
            viewsPool.add(
                createNameInfoLayout(index, lastPosition, size)
            )
        }
    }

    /**
     * Only the last row of a batch is built without an underline. Before another batch follows it,
     * that row at lastPosition - 1 gets its underline back.
     */
    private fun enablePreviousLastElementUnderlineDrawing(lastPosition: Int) {
        if (viewsPool.isNotEmpty()) {
            val item = (viewsPool[lastPosition - 1] as NameInfoLayout)
            if (!item.shouldDrawUnderline) item.shouldDrawUnderline = true
        }
    }

    private fun createNameInfoLayout(
        index: Int,
        lastPosition: Int,
        size: Int,
    ): NameInfoLayout {
        val item = NameInfoLayout(context)
        if (index == size - 1) {
            item.shouldDrawUnderline = false
        }
        // Position of the item among all views created so far
        val currentPosition = if (lastPosition == 0) index else index + lastPosition
        item.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        item.imageViewFavourite.setOnClickListener(
            FavouriteClickListener(
                item,
                currentPosition,
                this,
                index,
                size,
                lastPosition
            )
        )
        item.animationViewFavourite.addAnimatorListener(
            AnimationStartListener(currentPosition)
        )

        return item
    }

    private class FavouriteClickListener(
        private val nameInfoLayout: NameInfoLayout,
        private val position: Int,
        private val layout: NamesSectionLayout,
        private val index: Int,
        childCount: Int,
        private val lastPosition: Int
    ) : OnClickListener {
        override fun onClick(v: View?) {
            layout.imageViewFavouriteOnClick(nameInfoLayout, position, index + lastPosition)
        }
    }

    /**
     * If the heart is selected and not started, the click only clears the selection. If it is
     * unselected and not started, the click selects it and plays the animation. If it is selected
     * and started, the click clears it and hides the animation. onLikeAction then receives
     * namesInfo[position]; rows at or past the names count are GONE.
     */
    private fun imageViewFavouriteOnClick(
        view: View,
        currentPosition: Int,
        position: Int,
    ) {
        val item = view as NameInfoLayout

        if (item.imageViewFavourite.isSelected &&
            animationStates[currentPosition] == AnimationState.IS_NOT_STARTED_YET
        ) {
            item.imageViewFavourite.isSelected = false
        } else if (!item.imageViewFavourite.isSelected &&
            animationStates[currentPosition] == AnimationState.IS_NOT_STARTED_YET
        ) {
            item.imageViewFavourite.isSelected = true
            handleAnimationState(item, currentPosition)
        } else if (item.imageViewFavourite.isSelected &&
            animationStates[currentPosition] == AnimationState.IS_STARTED
        ) {
            item.imageViewFavourite.isSelected = false
            handleAnimationState(item, currentPosition)
        }
        onLikeAction?.invoke(namesInfo[position])
    }

    /**
     * A started animation is hidden and reset. One not yet started is marked started, shown and
     * played.
     */
    private fun handleAnimationState(
        view: View,
        index: Int,
    ) {
        val item = view as NameInfoLayout
        when (animationStates[index]) {
            AnimationState.IS_STARTED -> {
                item.animationViewFavourite.visibility = INVISIBLE
                animationStates[index] = AnimationState.IS_NOT_STARTED_YET
            }
            AnimationState.IS_NOT_STARTED_YET -> {
                animationStates[index] = AnimationState.IS_STARTED
                with(item.animationViewFavourite) {
                    visibility = View.VISIBLE
                    playAnimation()
                }
            }
        }
    }

    /**
     * Shows the given names, growing the pool when the section is longer than it; pool views past
     * the names are hidden.
     */
    fun setItems(names: List<NameInfo>) {
        namesInfo = names.toMutableList()
        // Creates only the shortfall; for example, 20 names with 15 rows adds 5.
        if (names.size > viewsPool.size) {
            createChildViews(names.size - viewsPool.size, viewsPool.size)
        }
        viewsPool.forEachIndexed { index, view ->
            if (view.parent == null) addView(view)
            view.visibility = if (index < names.size) VISIBLE else GONE
            if (index < names.size) bindNameInfo(view as NameInfoLayout, index, names[index])
        }
    }

    /**
     * Overwrites any animation state left by earlier clicks, so a reused row matches its new name.
     */
    private fun bindNameInfo(item: NameInfoLayout, index: Int, nameInfo: NameInfo) {
        item.textViewName.text = nameInfo.name
        item.textViewNameDescription.text = nameInfo.description
        item.imageViewFavourite.isSelected = nameInfo.isFavourite
        // A liked name shows the heart at the animation's last frame, as a finished like leaves it.
        animationStates[index] =
            if (nameInfo.isFavourite) AnimationState.IS_STARTED else AnimationState.IS_NOT_STARTED_YET
        item.animationViewFavourite.visibility = if (nameInfo.isFavourite) VISIBLE else INVISIBLE
        item.animationViewFavourite.progress = 1f
    }

    private fun getNotNullChildCount(): Int {
        var count = 0
        repeat(this@NamesSectionLayout.childCount) { index ->
            if (this@NamesSectionLayout.getChildAt(index) != null) {
                count++
            }
        }
        return count
    }

    companion object {
        private const val READABLE_DATA_SIZE = 15
    }

}
