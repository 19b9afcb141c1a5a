package com.dravelin.successfulpregnancy.customviews

import android.content.Context
import com.github.mikephil.charting.components.MarkerView

/**
 * The chart's marker over the selected point of the weight chart, drawn from the given layout
 * (item_circle_graphic, a circle).
 */
class GraphicMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource)
