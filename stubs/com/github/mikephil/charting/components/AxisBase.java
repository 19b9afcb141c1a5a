// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the library's names.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/** An axis: its range (unset until given), label count and text style. */
public abstract class AxisBase extends ComponentBase {
    private Float minimum;
    private Float maximum;
    private int labelCount = 6;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private Typeface typeface;

    /** Lowest value, or null when the data decides. */
    public Float getMinimum() {
        return minimum;
    }

    public Float getMaximum() {
        return maximum;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** Lowest value of the axis. */
    public float getAxisMinimum() {
        // Gives 0 while unset. MPAndroidChart instead returns the minimum computed from the data.
        return minimum == null ? 0f : minimum;
    }

    public void setAxisMinimum(float minimum) {
        this.minimum = minimum;
    }

    public void setAxisMaximum(float maximum) {
        this.maximum = maximum;
    }

    public void setLabelCount(int labelCount, boolean force) {
        this.labelCount = labelCount;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    // The real library's grid and line switches, widths and spacing: kept out of this stand-in,
    // which draws the labels only.
    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setGridLineWidth(float width) {
    }
}
