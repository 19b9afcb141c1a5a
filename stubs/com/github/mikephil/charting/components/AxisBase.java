// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the names they call them.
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
    public float j() {
        return minimum == null ? 0f : minimum;
    }

    public void c(float minimum) {
        this.minimum = minimum;
    }

    public void b(float maximum) {
        this.maximum = maximum;
    }

    public void a(int labelCount, boolean force) {
        this.labelCount = labelCount;
    }

    /** Text size in dp. */
    public void a(float size) {
        textSize = size;
    }

    public void a(int color) {
        textColor = color;
    }

    public void a(Typeface typeface) {
        this.typeface = typeface;
    }

    // The real library's grid and line switches and spacing: kept out of this stand-in, which
    // draws the labels only.
    public void c(boolean enabled) {
    }

    public void d(float granularity) {
    }
}
