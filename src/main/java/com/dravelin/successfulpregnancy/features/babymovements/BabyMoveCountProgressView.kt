package com.dravelin.successfulpregnancy.features.babymovements

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.seed.DimensionUtils
import com.dravelin.successfulpregnancy.R

/**
 * A ring that fills by one tenth per movement counted today; it is full at ten.
 */
class BabyMoveCountProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private companion object {
        const val FULL_COUNT = 10
    }

    private var count = 0
    private val ringWidth = DimensionUtils.dpToPx(8f, context)
    private val bounds = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        // Keeps the colour's RGB and caps its alpha at 0x33, about 20% opacity, for the unfilled
        // track.
        color = ContextCompat.getColor(context, R.color.colorPrimary) and 0x33FFFFFF
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    /**
     * The count is stored as given, even below 0 or above 10; only drawing clamps it.
     */
    fun updateCurrentBabyMoveCount(count: Int) {
        this.count = count
        invalidate()
    }

    /**
     * No upper limit here; counts past 10 keep rising while the ring stays full.
     */
    fun ascendProgress() = updateCurrentBabyMoveCount(count + 1)

    fun descendProgress() = updateCurrentBabyMoveCount(count - 1)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by half the stroke so the ring's outer edge stays inside the view.
        val inset = ringWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        // The arc starts at the top (-90°) and sweeps clockwise; for example, 3 movements give
        // 108° and 12 give the full 360°.
        canvas.drawArc(bounds, -90f, 360f * count.coerceIn(0, FULL_COUNT) / FULL_COUNT, false, progressPaint)
    }
}
