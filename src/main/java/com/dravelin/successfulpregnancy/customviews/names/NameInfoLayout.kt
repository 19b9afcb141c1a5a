/*
 * Builds, in code, a list row that shows a name, its description and a favourite heart, and draws
 * a thin divider under it. The constructor calls its init helpers in a fixed order. First it
 * creates the two text views and the two heart views. Then it wraps them in an inner vertical
 * block and a heart frame. Finally it places those two side by side in a horizontal row added to
 * this layout. onDraw reuses the start padding worked out in init, so the divider starts where the
 * padded content starts.
 */
package com.dravelin.successfulpregnancy.customviews.names

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.dravelin.successfulpregnancy.R

@Suppress("LateinitUsage")
internal class NameInfoLayout(
    context: Context,
    isStartPaddingEnabled: Boolean = true
) : LinearLayout(context) {

    /**
     * Black stroke with its width taken from a dimension; alpha 110 out of 255 makes the divider
     * partly transparent.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(context.resources, android.R.color.black, null)
        strokeWidth = context.resources.getDimension(R.dimen.names_divider_height)
        alpha = 110
    }

    /**
     * Read only in onDraw, so setting it to false hides the divider from the next redraw on;
     * nothing here calls invalidate.
     */
    var shouldDrawUnderline = true
    private var viewPaddingStart = 0

    private lateinit var linearLayoutNameInfo: LinearLayout
    private lateinit var linearHorizontalLayout: LinearLayout
    private lateinit var frameLayoutLike: FrameLayout

    lateinit var textViewName: TextView
    lateinit var textViewNameDescription: TextView

    lateinit var imageViewFavourite: ImageView
    lateinit var animationViewFavourite: LottieAnimationView

    init {
        shouldDrawUnderline = true
        // A LinearLayout skips onDraw by default, so without this call the divider would never
        // appear.
        setWillNotDraw(false)

        // Must be set before initMainLayout, which applies it as left padding. It is also the x
        // where the divider starts. When disabled, both the padding and the divider start are 0.
        viewPaddingStart = if (isStartPaddingEnabled) {
            context.resources.getDimension(R.dimen.names_info_padding_start).toInt()
        } else {
            0
        }

        // Order matters because each helper reads lateinit views made by earlier ones.
        // initLikeLayout needs both heart views, initNameInfoLayout needs both text views, and
        // initMainHorizontalLayout needs the two containers. Calling them out of order throws
        // UninitializedPropertyAccessException.
        initMainLayout()
        initTextViewName()

        initTextViewDescription()
        initLikeViews()
        initLikeLayout()
        initNameInfoLayout()
        initMainHorizontalLayout()
    }

    private fun initLikeLayout() {
        val marginEnd =
            context.resources.getDimension(R.dimen.names_margin_end_like_layout).toInt()

        frameLayoutLike = FrameLayout(context)
        frameLayoutLike.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        (frameLayoutLike.layoutParams as LayoutParams).apply {
            // Keeps the heart group at the end of the row, centred vertically, with a fixed gap
            // from the right edge.
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            setMargins(0, 0, marginEnd, 0)
        }

        // Both heart views are the same size and share one FrameLayout, so the animation, added
        // second, draws over the static heart once it becomes visible.
        frameLayoutLike.addView(imageViewFavourite)
        frameLayoutLike.addView(animationViewFavourite)
    }

    private fun initLikeViews() {
        val sizeLike =
            context.resources.getDimension(R.dimen.names_view_favourite_size).toInt()

        imageViewFavourite = ImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(sizeLike, sizeLike)
            background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.heart_filled, null)
            isSelected = false
        }

        animationViewFavourite = LottieAnimationView(context).also {
            it.layoutParams = RelativeLayout.LayoutParams(sizeLike, sizeLike)
            it.setAnimation(R.raw.heart)
            // Starts hidden, so only the static heart shows at first.
            it.visibility = View.INVISIBLE
        }
    }

    private fun initMainHorizontalLayout() {
        linearHorizontalLayout = LinearLayout(context)
        linearHorizontalLayout.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        linearHorizontalLayout.orientation = HORIZONTAL
        // Added in this order, the name block sits on the left and the heart group on the right.
        linearHorizontalLayout.addView(linearLayoutNameInfo)
        linearHorizontalLayout.addView(frameLayoutLike)

        addView(linearHorizontalLayout)
    }

    private fun initMainLayout() {
        orientation = VERTICAL
        setPadding(viewPaddingStart, 0, 0, 0)
    }

    private fun initNameInfoLayout() {
        linearLayoutNameInfo = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Weight 1 lets the name block take all width the heart group leaves free, pushing
                // the heart to the end.
                weight = 1f
            }

            orientation = VERTICAL
            addView(textViewName)
            addView(textViewNameDescription)
        }
    }

    private fun initTextViewDescription() {
        val resources = context.resources
        val topMargin = resources.getDimension(R.dimen.names_description_top_margin).toInt()
        val startMargin = resources.getDimension(R.dimen.names_description_start_margin).toInt()
        val endMargin = resources.getDimension(R.dimen.names_description_end_margin).toInt()
        val bottomMargin = resources.getDimension(R.dimen.names_description_bottom_margin).toInt()

        textViewNameDescription = TextView(context).also {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(startMargin, topMargin, endMargin, bottomMargin)
            it.layoutParams = params
        }
    }

    private fun initTextViewName() {
        val textViewTopMargin =
            context.resources.getDimension(R.dimen.names_text_view_top_margin).toInt()
        val textViewStartMargin =
            context.resources.getDimension(R.dimen.names_text_view_start_margin).toInt()

        textViewName = TextView(context).also {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // The name gets only start and top margins; the description's margins set the spacing
            // below it.
            params.setMargins(textViewStartMargin, textViewTopMargin, 0, 0)
            it.layoutParams = params
            it.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    android.R.color.black,
                    null
                )
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (shouldDrawUnderline) {
            // Runs along the bottom edge (y = height) from the padded start to the full width. For
            // example, with 16 px padding and a width of 360, the line runs from x=16 to x=360.
            canvas.drawLine(
                viewPaddingStart.toFloat(),
                height.toFloat(),
                width.toFloat(),
                height.toFloat(),
                paint
            )
        }
    }

    companion object {

    }
}
