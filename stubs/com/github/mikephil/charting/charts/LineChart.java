// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the library's names.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A plain line chart: keeps the data it is given, draws each data set as a straight line (with
 * its fill and points), the left axis labels, and the marker on the point selected by a tap.
 */
public class LineChart extends View implements LineDataProvider {
    /**
     * Neither the description nor the legend is ever drawn here, whatever its switch, while
     * MPAndroidChart draws both when enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    /**
     * Only the left axis is drawn, as labels; the x axis and right axis are never drawn and their
     * set ranges are ignored, unlike the real chart.
     */
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private Entry selected;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        selected = null;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    // Touch gestures and animation of the real library: this stand-in only selects on a tap.
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    /** Animates along x for the given milliseconds; here it only redraws. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    private boolean computeRange() {
        if (data == null) {
            return false;
        }
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getValues()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        // The y range is the bare data extent, with none of the space the library's y axis adds
        // above and below it by default.
        if (axisLeft.getMinimum() != null) {
            minY = axisLeft.getMinimum();
        }
        if (axisLeft.getMaximum() != null) {
            maxY = axisLeft.getMaximum();
        }
        return minX <= maxX && minY <= maxY;
    }

    private float px(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - labelWidth();
        return getPaddingLeft() + labelWidth() + (maxX == minX ? 0f : (x - minX) / (maxX - minX) * width);
    }

    private float py(float y) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (maxY == minY ? height : (maxY - y) / (maxY - minY) * height);
    }

    private float labelWidth() {
        return axisLeft.isEnabled() ? axisLeft.getTextSize() * getResources().getDisplayMetrics().density * 2.5f : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!computeRange()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        if (axisLeft.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(axisLeft.getTextSize() * density);
            paint.setTypeface(axisLeft.getTypeface());
            int count = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                float value = minY + (maxY - minY) * i / (count - 1);
                canvas.drawText(String.valueOf(Math.round(value)), getPaddingLeft(), py(value), paint);
            }
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getValues().isEmpty()) {
                continue;
            }
            // Every set is drawn as straight segments whatever its mode, so cubic and stepped
            // modes look linear here.
            Path line = new Path();
            for (Entry entry : set.getValues()) {
                if (line.isEmpty()) {
                    line.moveTo(px(entry.getX()), py(entry.getY()));
                } else {
                    line.lineTo(px(entry.getX()), py(entry.getY()));
                }
            }
            // A fill is drawn whenever a drawable is set; the library also needs
            // setDrawFilled(true).
            Drawable fill = set.getFillDrawable();
            if (fill != null) {
                float bottom = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : minY;
                Path area = new Path(line);
                area.lineTo(px(set.getValues().get(set.getValues().size() - 1).getX()), py(bottom));
                area.lineTo(px(set.getValues().get(0).getX()), py(bottom));
                area.close();
                int save = canvas.save();
                canvas.clipPath(area);
                fill.setBounds(0, 0, getWidth(), getHeight());
                fill.draw(canvas);
                canvas.restoreToCount(save);
            }
            paint.setStyle(Paint.Style.STROKE);
            // Line width is fixed at 2 dp, and setLineWidth is ignored.
            paint.setStrokeWidth(2 * density);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            // Points show whenever the radius is positive, and setDrawCircles is ignored.
            if (set.getCircleRadius() > 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                for (Entry entry : set.getValues()) {
                    canvas.drawCircle(px(entry.getX()), py(entry.getY()), set.getCircleRadius() * density, paint);
                }
            }
        }
        if (marker != null && selected != null) {
            marker.draw(canvas, px(selected.getX()), py(selected.getY()));
        }
    }

    /** A tap selects the nearest point along x and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || !computeRange()) {
            return super.onTouchEvent(event);
        }
        Entry nearest = null;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getValues()) {
                if (nearest == null || Math.abs(px(entry.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) {
                    nearest = entry;
                }
            }
        }
        selected = nearest;
        if (listener != null) {
            if (nearest != null) {
                // Unlike the library's Highlight, this one carries no data set index.
                listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY()));
            } else {
                listener.onNothingSelected();
            }
        }
        invalidate();
        return true;
    }
}
