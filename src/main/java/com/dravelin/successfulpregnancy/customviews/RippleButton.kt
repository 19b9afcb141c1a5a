/*
 * A text view that works as a button with a circular reveal ripple. On its first size change it
 * adds two sibling views to its parent: one carries the ripple drawable and one carries the
 * button's own original background. It then clears its own background and stacks the siblings
 * beneath itself. A release inside the bounds stores the touch point and calls performClick, which
 * reveals the ripple view outward from that point while fading it out. A long press fades the
 * ripple view in instead.
 */
package com.dravelin.successfulpregnancy.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.dravelin.successfulpregnancy.R

import kotlin.math.hypot

class RippleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Read by the reveal's end listener, which hides the ripple view only while this is false.
     */
    private var isAnimationRuns = false
    private lateinit var rippleView: View
    private lateinit var backgroundView: View
    private lateinit var animator: Animator
    private lateinit var sizeRectangle: Rect

    /**
     * Touch point of the last release inside the bounds, in this view's local coordinates, used as
     * the reveal center.
     */
    private var currentX = 0
    private var currentY = 0

    private var gestureDetector: GestureDetector
    private var rippleBackgroundDrawable: Drawable? = null

    init {

        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // Fades the ripple view from 0 to 0.9 alpha over 500 ms. It relies on rippleView
                // having been created by onSizeChanged.
                override fun onLongPress(e: MotionEvent?) {

                    rippleView.alpha = 0.0f
                    rippleView.visibility = VISIBLE
                    rippleView.animate().alpha(0.9f).setDuration(500).start()

                }
            })

        val attributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RippleButton)

        try {
            // first attribute of the RippleButton styleable: the ripple drawable
            rippleBackgroundDrawable = attributes.getDrawable(R.styleable.RippleButton_rippleBackground)
            // The gray fallback gives initViews a drawable to use when the attribute is not set in
            // XML.
            if (rippleBackgroundDrawable == null) {
                rippleBackgroundDrawable = context.getDrawable(android.R.color.darker_gray)
            }
        } finally {
            // Recycling inside finally releases the TypedArray even if reading the drawable
            // throws.
            attributes.recycle()
        }
    }

    /**
     * The new view shares this button's layout params object, so the parent sizes and places it
     * the same way as the button.
     */
    private fun initBackgroundView(backgroundDrawable: Drawable?): View {
        val background = View(context)
        background.layoutParams = layoutParams
        //Add the view to the parent and give it the background drawable
        (parent as ViewGroup).addView(background)
        @Suppress("DEPRECATION")
        background.background = backgroundDrawable
        return background
    }

    private fun createNewAnimator(touchPositionX: Int, touchPositionY: Int) {
        // Half the diagonal: for a 200 x 100 px ripple view that gives about 112 px.
        val finalRadius: Float = hypot(rippleView.width / 2.0, rippleView.height / 2.0).toFloat()
        // The touch point is local to this button and is applied to the ripple view, which has the
        // same bounds, so the circle starts under the finger at a radius of 20 px.
        animator = ViewAnimationUtils.createCircularReveal(
            rippleView,
            touchPositionX, touchPositionY,
            20f,
            finalRadius
        )
        rippleView.alpha = 1f
        animator.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        rippleView.visibility = VISIBLE
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                animation?.cancel()
                if (!isAnimationRuns) {
                    rippleView.visibility = INVISIBLE
                }
            }
        })
        animator.start()
        isAnimationRuns = true
        // The alpha fade runs for the same medium duration as the reveal, so the circle grows
        // while it fades from 1 to 0.
        rippleView.animate()
            .alpha(0f)
            .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .start()
    }

    private fun initViews() {
        // Called from the first onSizeChanged only, so the two sibling views are added once; the
        // parent must be a ViewGroup or the cast in initBackgroundView throws.
        rippleView = initBackgroundView(rippleBackgroundDrawable!!)
        // Captures the background set from XML before it is replaced, so the sibling view can draw
        // it behind the text.
        val background = this.background
        backgroundView = initBackgroundView(background)
        @Suppress("DEPRECATION")
        this.background = ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)
        rippleView.visibility = INVISIBLE
        // Bringing these to front in this order stacks them as background, then ripple, with the
        // button on top.
        parent.bringChildToFront(backgroundView)
        parent.bringChildToFront(rippleView)
        parent.bringChildToFront(this)
    }

    /**
     * Uses the spec sizes regardless of mode, so an AT_MOST spec of 1080 px yields a measured
     * width of 1080 rather than a wrapped width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode: Int = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode: Int = View.MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.EXACTLY || heightMode == View.MeasureSpec.UNSPECIFIED) {
            println()
        }
        if (widthMode == View.MeasureSpec.AT_MOST || widthMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.UNSPECIFIED) {
            println()
        }
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The isInitialized check keeps later resizes from adding more sibling views.
        if (!::rippleView.isInitialized) initViews()
    }

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled) {
            // Every event goes to the detector first, so a long press is seen even though
            // ACTION_DOWN returns early.
            gestureDetector.onTouchEvent(event)
            when (event.action) {
                // Consuming the down event keeps this view receiving the gesture through
                // ACTION_UP.
                MotionEvent.ACTION_DOWN -> return true
                MotionEvent.ACTION_UP -> {
                    rippleView.visibility = INVISIBLE
                    rippleView.alpha = 1.0f
                    // The bounds start at 0,0 because event coordinates are local, and the ripple
                    // view has this button's size.
                    val left: Int = 0
                    val top: Int = 0
                    val width: Int = rippleView.width
                    val height: Int = rippleView.height
                    sizeRectangle = Rect(left, top, left + width, top + height)
                    // A release outside the bounds cancels the press: no click and no reveal.
                    if (sizeRectangle.contains(
                            event.x.toInt(),
                            event.y.toInt()
                        )
                    ) {
                        currentX = event.x.toInt()
                        currentY = event.y.toInt()
                        performClick()
                    }
                    return true
                }
            }
        }
        // Disabled buttons and actions other than down and up fall through to the default
        // handling.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // Programmatic and accessibility clicks also start the reveal, using the last stored
        // point, which is 0,0 before any touch.
        createNewAnimator(currentX, currentY)
        return super.performClick()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled button is drawn at half opacity.
        alpha = if (enabled) 1.0f else 0.5f
    }

    private companion object
}
