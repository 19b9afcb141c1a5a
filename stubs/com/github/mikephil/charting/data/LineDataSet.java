// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the names they call them.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** The entries of one line and how it is drawn. */
public class LineDataSet implements c.c.a.a.g.b.e_2 {

    /** Line modes. */
    public enum a {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> values;
    private final String label;
    private a mode = a.LINEAR;
    private int color = 0xFF000000;
    private int circleColor;
    private float circleRadius;
    private Drawable fillDrawable;
    private c.c.a.a.e.e_2 fillFormatter;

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

    public a getMode() {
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

    public c.c.a.a.e.e_2 getFillFormatter() {
        return fillFormatter;
    }

    /** Line mode. */
    public void a(a mode) {
        this.mode = mode;
    }

    /** Line colour. */
    public void f(int color) {
        this.color = color;
    }

    /** Line colours: this stand-in draws the line in the first. */
    public void a(int[] colors) {
        color = colors[0];
    }

    /** Point colours: this stand-in draws the points in the first. */
    public void b(int[] colors) {
        circleColor = colors[0];
    }

    /** Point radius in dp. */
    public void c(float radius) {
        circleRadius = radius;
    }

    /** Area below the line, drawn down to the level the formatter gives. */
    public void a(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void a(c.c.a.a.e.e_2 formatter) {
        fillFormatter = formatter;
    }

    // The real library's finer drawing switches and sizes (highlight lines, values, holes, line
    // width...): kept out of this stand-in, which draws a plain line.
    public void e0() {
    }

    public void a(boolean enabled) {
    }

    public void b(boolean enabled) {
    }

    public void c(boolean enabled) {
    }

    public void d(boolean enabled) {
    }

    public void e(boolean enabled) {
    }

    public void f(boolean enabled) {
    }

    public void g(boolean enabled) {
    }

    public void h(boolean enabled) {
    }

    public void b(float size) {
    }

    public void d(float size) {
    }

    public void g(int color) {
    }
}
