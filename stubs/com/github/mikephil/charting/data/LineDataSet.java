// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the library's names.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** The entries of one line and how it is drawn. */
public class LineDataSet implements ILineDataSet {

    /** Line modes. */
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> values;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private int color = 0xFF000000;
    private int circleColor;
    private float circleRadius;
    private Drawable fillDrawable;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public Mode getMode() {
        return mode;
    }

    public int getColor() {
        return color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    /**
     * The mode is never read when drawing, so lines stay straight even in MPAndroidChart's bezier
     * modes.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Line colours: this stand-in draws the line in the first. */
    public void setColors(int[] colors) {
        color = colors[0];
    }

    /** Point colours: this stand-in draws the points in the first. */
    public void setCircleColors(int[] colors) {
        circleColor = colors[0];
    }

    /** Point radius in dp. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    /** Area below the line, drawn down to the level the formatter gives. */
    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    // The real library's finer drawing switches and sizes (dashes, icons, values, highlight lines,
    // holes, line width...): kept out of this stand-in, which draws a plain line.
    public void disableDashedLine() {
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
    }

    /**
     * Ignored here: a fill drawable is drawn whenever one is set. MPAndroidChart draws it only
     * after setDrawFilled(true).
     */
    public void setDrawFilled(boolean filled) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setLineWidth(float width) {
    }

    public void setCircleHoleRadius(float holeRadius) {
    }

    public void setHighLightColor(int color) {
    }
}
