package com.dravelin.successfulpregnancy.features.graphic;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.UserInformation;
import app.di.ComponentHolder;

import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.customviews.GraphicMarkerView;
import com.dravelin.successfulpregnancy.customviews.RippleButton;
import com.dravelin.successfulpregnancy.features.base.BaseFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

@Metadata(d1 = "\0\u0094\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 ?2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001?B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00070\u00102\u0006\u0010\u0011\u001a\u00020\u0007H\u0002J\u0018\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0015\u001a\u00020\u0013H\u0002J\u0016\u0010\u0016\u001a\u00020\u00172\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00070\u0010H\u0002J\b\u0010\u0019\u001a\u00020\u001aH\u0002J\u0010\u0010\u001b\u001a\u00020\u001a2\u0006\u0010\u001c\u001a\u00020\u001dH\u0002J\u0016\u0010\u001e\u001a\u00020\u00172\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00070\u0010H\u0002J\u0010\u0010\u001f\u001a\u00020\u001a2\u0006\u0010 \u001a\u00020\u001dH\u0002J\b\u0010!\u001a\u00020\u001aH\u0002J\u0010\u0010\"\u001a\u00020\u001a2\u0006\u0010#\u001a\u00020$H\u0002J\b\u0010%\u001a\u00020\u001aH\u0014J\b\u0010&\u001a\u00020\u001aH\u0014J,\u0010'\u001a\n )*\u0004\u0018\u00010(0(2\u0006\u0010*\u001a\u00020+2\b\u0010,\u001a\u0004\u0018\u00010-2\b\u0010.\u001a\u0004\u0018\u00010/H\u0016J\b\u00100\u001a\u00020\u001aH\u0016J\u0010\u00101\u001a\u0002022\u0006\u00103\u001a\u000204H\u0016J\b\u00105\u001a\u00020\u001aH\u0016J\b\u00106\u001a\u00020\u001aH\u0016J\u001c\u00107\u001a\u00020\u001a2\b\u00108\u001a\u0004\u0018\u00010\u00072\b\u00109\u001a\u0004\u0018\u00010:H\u0016J\u001a\u0010;\u001a\u00020\u001a2\u0006\u0010<\u001a\u00020(2\b\u0010.\u001a\u0004\u0018\u00010/H\u0016J\u0010\u0010=\u001a\u00020\u001a2\u0006\u0010>\u001a\u00020\tH\u0002R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006@", d2 = {"Lcom/dravelin/successfulpregnancy/features/graphic/WeightGraphicFragment;",
        "Lcom/dravelin/successfulpregnancy/features/base/BaseFragment;",
        "Lcom/dravelin/successfulpregnancy/features/graphic/WeightGraphicViewModel;",
        "Lcom/github/mikephil/charting/listener/OnChartValueSelectedListener;", "()V", "currentEntries", "",
        "Lcom/github/mikephil/charting/data/Entry;", "currentWeekTitle", "", "df", "Ljava/text/DecimalFormat;",
        "recommendWeight", "recommendWeightTitle", "", "generateRecommendWeight", "", "zeroWeekWeight",
        "getRecommendWeight", "", "height", "weight", "initCurrentData",
        "Lcom/github/mikephil/charting/data/LineDataSet;", "entryList", "initGraphic", "", "initLeftYAxis", "leftYAxis",
        "Lcom/github/mikephil/charting/components/YAxis;", "initRecommendData", "initRightYAxis", "rightYAxis",
        "initToolbar", "initXAxis", "xAxis", "Lcom/github/mikephil/charting/components/XAxis;", "injectComponent",
        "injectViewModel", "onCreateView", "Landroid/view/View;", "kotlin.jvm.PlatformType", "inflater",
        "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState",
        "Landroid/os/Bundle;", "onNothingSelected", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;",
        "onStart", "onStop", "onValueSelected", "e", "h", "Lcom/github/mikephil/charting/highlight/Highlight;",
        "onViewCreated", "view", "setWeightValue", "x", "Companion", "presentation_release"}, mv = {1, 1, 16})
public final class WeightGraphicFragment extends BaseFragment<WeightGraphicViewModel> implements OnChartValueSelectedListener {
    private int currentWeekTitle = -1;
    private String recommendWeightTitle;
    private final List<Entry> currentEntries = new ArrayList<>();
    private final List<Entry> recommendWeight = new ArrayList<>();
    private final DecimalFormat df = new DecimalFormat("#.##");
    private HashMap<Integer, View> viewCache;
    public static final WeightGraphicFragment.Companion companion = new WeightGraphicFragment.Companion();

    public WeightGraphicFragment() {
        df.setRoundingMode(RoundingMode.CEILING);
    }

    private final void setWeightValue(int x) {
        for (Entry entry : recommendWeight) {
            if ((int) entry.getX() == x) {
                TextView textViewWeightRecommended = (TextView) getCachedView(R.id.textViewWeightRecommended);
                textViewWeightRecommended.setText(getString(R.string.value_recommended_weight,
                        df.format(Float.valueOf(entry.getY()))));
            }
        }
        for (Entry entry : currentEntries) {
            if ((int) entry.getX() == x) {
                TextView textViewCurrentWeight = (TextView) getCachedView(R.id.textViewCurrentWeight);
                textViewCurrentWeight.setText(getString(R.string.value_current_weight,
                        df.format(Float.valueOf(entry.getY()))));
            }
        }
        TextView textViewWeek = (TextView) getCachedView(R.id.textViewWeek);
        textViewWeek.setText(String.valueOf(x));
    }

    private final LineDataSet initRecommendData(List<? extends Entry> recommendEntries) {
        recommendWeight.clear();
        recommendWeight.addAll(recommendEntries);
        LineDataSet lineDataSet = new LineDataSet((List) recommendEntries, "");
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.disableDashedLine();
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawIcons(false);
        lineDataSet.setCircleRadius(0.0F);
        lineDataSet.setLineWidth(0.0F);
        lineDataSet.setColor(ContextCompat.getColor(requireContext(), R.color.colorPink));
        lineDataSet.setColor(0);
        // Fill down to the current minimum of the left axis
        lineDataSet.setFillFormatter(new IFillFormatter() {
            @java.lang.Override()
            public final float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                LineChart lineChart = (LineChart) getCachedView(R.id.lineChart);
                if (lineChart != null) {
                    YAxis axisLeft = lineChart.getAxisLeft();
                    if (axisLeft != null) {
                        return axisLeft.getAxisMinimum();
                    }
                }
                return 0.0F;
            }
        });
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.fade_pink));
        return lineDataSet;
    }

    private final List<Entry> generateRecommendWeight(Entry zeroWeekWeight) {
        float weight = zeroWeekWeight.getY();
        UserInformation userInformation = getViewModel().getUserInformation();
        // Spread the recommended gain evenly over 43 weeks
        float weeklyGain = getRecommendWeight(userInformation.getHeight(), zeroWeekWeight.getY()) / 43;
        List<Entry> entries = CollectionsKt.mutableListOf(new Entry[]{new Entry(0.0F, weight)});
        int week = 1;
        for (int i = 1; i <= 43; i++) {
            weight += weeklyGain;
            entries.add(new Entry(week, weight));
            week++;
        }
        return entries;
    }

    private final float getRecommendWeight(float height, float weight) {
        // Recommended weight change by height range, then by weight range
        Map heightTable = MapsKt.mapOf(
                TuplesKt.to(RangesKt.rangeTo(70.0F, 150.99F),
                        MapsKt.mapOf(TuplesKt.to(RangesKt.rangeTo(30.0F, 40.0F), 18.0F), TuplesKt.to(RangesKt.rangeTo(40.01F, 45.0F), 15.0F),
                                TuplesKt.to(RangesKt.rangeTo(45.0F, 50.0F), 13.0F), TuplesKt.to(RangesKt.rangeTo(50.01F, 55.0F), 8.0F),
                                TuplesKt.to(RangesKt.rangeTo(55.01F, 60.0F), 3.0F), TuplesKt.to(RangesKt.rangeTo(60.01F, 65.0F), 0.0F),
                                TuplesKt.to(RangesKt.rangeTo(65.01F, 70.0F), -3.0F), TuplesKt.to(RangesKt.rangeTo(70.01F, 75.0F), -8.0F),
                                TuplesKt.to(RangesKt.rangeTo(75.01F, FloatCompanionObject.INSTANCE.getMAX_VALUE()), -8.0F))),
                TuplesKt.to(RangesKt.rangeTo(150.01F, 155.0F),
                        MapsKt.mapOf(TuplesKt.to(RangesKt.rangeTo(30.01F, 40.0F), 18.0F), TuplesKt.to(RangesKt.rangeTo(40.01F, 45.0F), 15.0F),
                                TuplesKt.to(RangesKt.rangeTo(45.01F, 50.0F), 13.0F), TuplesKt.to(RangesKt.rangeTo(50.01F, 55.0F), 8.0F),
                                TuplesKt.to(RangesKt.rangeTo(55.01F, 60.0F), 3.0F), TuplesKt.to(RangesKt.rangeTo(60.01F, 65.0F), 0.0F),
                                TuplesKt.to(RangesKt.rangeTo(65.01F, 70.0F), -3.0F), TuplesKt.to(RangesKt.rangeTo(70.01F, 75.0F), -5.0F),
                                TuplesKt.to(RangesKt.rangeTo(75.01F, 80.0F), -8.0F), TuplesKt.to(RangesKt.rangeTo(80.01F, FloatCompanionObject.INSTANCE.getMAX_VALUE()), -8.0F))),
                TuplesKt.to(RangesKt.rangeTo(155.01F, 160.0F),
                        MapsKt.mapOf(TuplesKt.to(RangesKt.rangeTo(30.01F, 40.0F), 20.0F), TuplesKt.to(RangesKt.rangeTo(40.01F, 45.0F), 18.0F),
                                TuplesKt.to(RangesKt.rangeTo(45.01F, 50.0F), 17.0F), TuplesKt.to(RangesKt.rangeTo(50.01F, 55.0F), 13.0F),
                                TuplesKt.to(RangesKt.rangeTo(55.01F, 60.0F), 10.0F), TuplesKt.to(RangesKt.rangeTo(60.01F, 65.0F), 5.0F),
                                TuplesKt.to(RangesKt.rangeTo(65.01F, 70.0F), 0.0F), TuplesKt.to(RangesKt.rangeTo(70.01F, 75.0F), -5.0F),
                                TuplesKt.to(RangesKt.rangeTo(75.01F, 80.0F), -8.0F), TuplesKt.to(RangesKt.rangeTo(80.01F, FloatCompanionObject.INSTANCE.getMAX_VALUE()), -8.0F))),
                TuplesKt.to(RangesKt.rangeTo(160.01F, 165.0F),
                        MapsKt.mapOf(TuplesKt.to(RangesKt.rangeTo(30.01F, 40.0F), 20.0F), TuplesKt.to(RangesKt.rangeTo(40.01F, 45.0F), 18.0F),
                                TuplesKt.to(RangesKt.rangeTo(45.01F, 50.0F), 17.0F), TuplesKt.to(RangesKt.rangeTo(50.01F, 55.0F), 16.0F),
                                TuplesKt.to(RangesKt.rangeTo(55.01F, 60.0F), 12.0F), TuplesKt.to(RangesKt.rangeTo(60.01F, 65.0F), 7.0F),
                                TuplesKt.to(RangesKt.rangeTo(65.01F, 70.0F), 3.0F), TuplesKt.to(RangesKt.rangeTo(70.01F, 75.0F), -5.0F),
                                TuplesKt.to(RangesKt.rangeTo(75.01F, 80.0F), -10.0F), TuplesKt.to(RangesKt.rangeTo(80.01F, FloatCompanionObject.INSTANCE.getMAX_VALUE()), -10.0F))),
                TuplesKt.to(RangesKt.rangeTo(165.01F, 170.0F),
                        MapsKt.mapOf(TuplesKt.to(RangesKt.rangeTo(30.01F, 40.0F), 20.0F), TuplesKt.to(RangesKt.rangeTo(40.01F, 45.0F), 20.0F),
                                TuplesKt.to(RangesKt.rangeTo(45.01F, 50.0F), 19.0F), TuplesKt.to(RangesKt.rangeTo(50.01F, 55.0F), 18.0F),
                                TuplesKt.to(RangesKt.rangeTo(55.01F, 60.0F), 15.0F), TuplesKt.to(RangesKt.rangeTo(60.01F, 65.0F), 13.0F),
                                TuplesKt.to(RangesKt.rangeTo(65.01F, 70.0F), 10.0F), TuplesKt.to(RangesKt.rangeTo(70.01F, 75.0F), 5.0F),
                                TuplesKt.to(RangesKt.rangeTo(75.01F, 80.0F), 0.0F), TuplesKt.to(RangesKt.rangeTo(80.01F, 85.0F), -2.0F),
                                TuplesKt.to(RangesKt.rangeTo(85.01F, 90.0F), -5.0F), TuplesKt.to(RangesKt.rangeTo(90.01F, FloatCompanionObject.INSTANCE.getMAX_VALUE()), -5.0F))),
                TuplesKt.to(RangesKt.rangeTo(170.01F, 175.0F),
                        MapsKt.mapOf(TuplesKt.to(RangesKt.rangeTo(30.01F, 40.0F), 30.0F), TuplesKt.to(RangesKt.rangeTo(40.01F, 45.0F), 25.0F),
                                TuplesKt.to(RangesKt.rangeTo(45.01F, 50.0F), 20.0F), TuplesKt.to(RangesKt.rangeTo(50.01F, 55.0F), 19.0F),
                                TuplesKt.to(RangesKt.rangeTo(55.01F, 60.0F), 19.0F), TuplesKt.to(RangesKt.rangeTo(60.01F, 65.0F), 17.0F),
                                TuplesKt.to(RangesKt.rangeTo(65.01F, 70.0F), 14.0F), TuplesKt.to(RangesKt.rangeTo(70.01F, 75.0F), 11.0F),
                                TuplesKt.to(RangesKt.rangeTo(75.01F, 80.0F), 5.0F), TuplesKt.to(RangesKt.rangeTo(80.01F, 85.0F), 0.0F),
                                TuplesKt.to(RangesKt.rangeTo(85.01F, 90.0F), 0.0F), TuplesKt.to(RangesKt.rangeTo(90.01F, 95.0F), -5.0F),
                                TuplesKt.to(RangesKt.rangeTo(95.01F, FloatCompanionObject.INSTANCE.getMAX_VALUE()), -5.0F))),
                TuplesKt.to(RangesKt.rangeTo(175.01F, 180.0F),
                        MapsKt.mapOf(TuplesKt.to(RangesKt.rangeTo(30.01F, 40.0F), 30.0F), TuplesKt.to(RangesKt.rangeTo(40.01F, 45.0F), 25.0F),
                                TuplesKt.to(RangesKt.rangeTo(45.01F, 50.0F), 23.0F), TuplesKt.to(RangesKt.rangeTo(50.01F, 55.0F), 22.0F),
                                TuplesKt.to(RangesKt.rangeTo(55.01F, 60.0F), 21.0F), TuplesKt.to(RangesKt.rangeTo(60.01F, 65.0F), 20.0F),
                                TuplesKt.to(RangesKt.rangeTo(65.01F, 70.0F), 20.0F), TuplesKt.to(RangesKt.rangeTo(70.01F, 75.0F), 17.0F),
                                TuplesKt.to(RangesKt.rangeTo(75.01F, 80.0F), 12.0F), TuplesKt.to(RangesKt.rangeTo(80.01F, 85.0F), 8.0F),
                                TuplesKt.to(RangesKt.rangeTo(85.01F, 90.0F), 3.0F), TuplesKt.to(RangesKt.rangeTo(90.01F, 95.0F), 0.0F),
                                TuplesKt.to(RangesKt.rangeTo(95.01F, 100.0F), -2.0F), TuplesKt.to(RangesKt.rangeTo(100.01F, 105.0F), -5.0F),
                                TuplesKt.to(RangesKt.rangeTo(105.01F, FloatCompanionObject.INSTANCE.getMAX_VALUE()), -5.0F))),
                TuplesKt.to(RangesKt.rangeTo(180.01F, 185.0F),
                        MapsKt.mapOf(TuplesKt.to(RangesKt.rangeTo(30.01F, 40.0F), 40.0F), TuplesKt.to(RangesKt.rangeTo(40.01F, 45.0F), 35.0F),
                                TuplesKt.to(RangesKt.rangeTo(45.01F, 50.0F), 30.0F), TuplesKt.to(RangesKt.rangeTo(50.01F, 55.0F), 25.0F),
                                TuplesKt.to(RangesKt.rangeTo(55.01F, 60.0F), 25.0F), TuplesKt.to(RangesKt.rangeTo(60.01F, 65.0F), 23.0F),
                                TuplesKt.to(RangesKt.rangeTo(65.01F, 70.0F), 21.0F), TuplesKt.to(RangesKt.rangeTo(70.01F, 75.0F), 19.0F),
                                TuplesKt.to(RangesKt.rangeTo(75.01F, 80.0F), 15.0F), TuplesKt.to(RangesKt.rangeTo(80.01F, 85.0F), 12.0F),
                                TuplesKt.to(RangesKt.rangeTo(85.01F, 90.0F), 7.0F), TuplesKt.to(RangesKt.rangeTo(90.01F, 95.0F), 5.0F),
                                TuplesKt.to(RangesKt.rangeTo(95.01F, 100.0F), 2.0F), TuplesKt.to(RangesKt.rangeTo(100.01F, 105.0F), 0.0F),
                                TuplesKt.to(RangesKt.rangeTo(105.01F, 110.0F), -5.0F), TuplesKt.to(RangesKt.rangeTo(110.01F, 115.0F), -7.0F),
                                TuplesKt.to(RangesKt.rangeTo(115.01F, 120.0F), -10.0F), TuplesKt.to(RangesKt.rangeTo(120.01F, 125.0F), -15.0F),
                                TuplesKt.to(RangesKt.rangeTo(125.01F, FloatCompanionObject.INSTANCE.getMAX_VALUE()), -15.0F))),
                TuplesKt.to(RangesKt.rangeTo(185.01F, FloatCompanionObject.INSTANCE.getMAX_VALUE()),
                        MapsKt.mapOf(TuplesKt.to(RangesKt.rangeTo(30.01F, 50.0F), 30.0F), TuplesKt.to(RangesKt.rangeTo(50.01F, 55.0F), 30.0F),
                                TuplesKt.to(RangesKt.rangeTo(55.01F, 60.0F), 25.0F), TuplesKt.to(RangesKt.rangeTo(60.01F, 65.0F), 23.0F),
                                TuplesKt.to(RangesKt.rangeTo(65.01F, 70.0F), 21.0F), TuplesKt.to(RangesKt.rangeTo(70.01F, 75.0F), 17.0F),
                                TuplesKt.to(RangesKt.rangeTo(75.01F, 80.0F), 14.0F), TuplesKt.to(RangesKt.rangeTo(80.01F, 85.0F), 11.0F),
                                TuplesKt.to(RangesKt.rangeTo(85.01F, 90.0F), 8.0F), TuplesKt.to(RangesKt.rangeTo(90.01F, 95.0F), 5.0F),
                                TuplesKt.to(RangesKt.rangeTo(95.01F, 100.0F), 2.0F), TuplesKt.to(RangesKt.rangeTo(100.01F, 105.0F), 0.0F),
                                TuplesKt.to(RangesKt.rangeTo(105.01F, 110.0F), -2.0F), TuplesKt.to(RangesKt.rangeTo(110.01F, 115.0F), -5.0F),
                                TuplesKt.to(RangesKt.rangeTo(115.01F, 120.0F), -8.0F), TuplesKt.to(RangesKt.rangeTo(120.01F, 125.0F), -10.0F),
                                TuplesKt.to(RangesKt.rangeTo(125.01F, FloatCompanionObject.INSTANCE.getMAX_VALUE()), -10.0F))));
        float result = -1.0F;
        float previousValue = -1.0F;
        int index = 0;
        for (Map.Entry heightEntry : (Set<Map.Entry>) heightTable.entrySet()) {
            System.out.println();
            if (((ClosedFloatingPointRange) heightEntry.getKey()).contains(height)) {
                for (Map.Entry weightEntry : (Set<Map.Entry>) ((Map) heightEntry.getValue()).entrySet()) {
                    if (((ClosedFloatingPointRange) weightEntry.getKey()).contains(weight)) {
                        if (previousValue != -1.0F
                                && weight != ((Number) ((ClosedFloatingPointRange) weightEntry.getKey()).getEndInclusive()).floatValue()
                                && index != ((LinkedHashMap) heightEntry.getValue()).size() - 1) {
                            // Interpolate between the previous range value and this one
                            float difference = previousValue - ((Number) weightEntry.getValue()).floatValue();
                            float step = 5;
                            result = previousValue - difference / step * (weight % step);
                            break;
                        }
                        result = ((Number) weightEntry.getValue()).floatValue();
                        break;
                    }
                    previousValue = ((Number) weightEntry.getValue()).floatValue();
                    index++;
                }
            }
        }
        return result;
    }

    private final void initRightYAxis(YAxis rightYAxis) {
        rightYAxis.setEnabled(false);
    }

    private final void initLeftYAxis(YAxis leftYAxis) {
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setTextSize(12.0F);
        leftYAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGray));
        leftYAxis.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
        leftYAxis.setAxisMaximum(95.0F);
        leftYAxis.setAxisMinimum(50.0F);
        leftYAxis.setLabelCount(12, false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGranularityEnabled(true);
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setGridLineWidth(0.35F);
        leftYAxis.setGranularity(1.0F);
    }

    private final LineDataSet initCurrentData(List<? extends Entry> entryList) {
        currentEntries.clear();
        currentEntries.addAll(entryList);
        LineDataSet lineDataSet = new LineDataSet((List) entryList, "");
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        int color = ContextCompat.getColor(requireContext(), R.color.endColor);
        lineDataSet.setDrawValues(false);
        lineDataSet.setColors(new int[]{color});
        lineDataSet.setCircleColors(new int[]{color});
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleHoleRadius(4.0F);
        lineDataSet.setCircleRadius(4.5F);
        lineDataSet.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.colorPink));
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        return lineDataSet;
    }

    private final void initXAxis(XAxis xAxis) {
        xAxis.setTextSize(12.0F);
        xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGray));
        xAxis.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
        xAxis.setLabelCount(8, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1.0F);
    }

    @java.lang.Override()
    public void onNothingSelected() {
    }

    @java.lang.Override()
    public void onValueSelected(Entry e, Highlight h) {
        setWeightValue((int) h.getX());
    }

    @java.lang.Override()
    protected void injectViewModel() {
        setViewModel(ViewModelProviders.of(this, BaseFragment.getViewModelFactory(this))
                .get(WeightGraphicViewModel.class));
    }

    @java.lang.Override()
    protected void injectComponent() {
        ComponentHolder.INSTANCE.getWeightGraphicInjector().inject(this);
    }

    @java.lang.Override()
    public void onStart() {
        super.onStart();
        getViewModel().onStart();
    }

    @java.lang.Override()
    public void onStop() {
        super.onStop();
        getViewModel().onStop();
    }

    private final void initToolbar() {
        ((Toolbar) getCachedView(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public final void onClick(View view) {
                navigateBack();
            }
        });
    }

    @java.lang.Override()
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initGraphic();
        ((RippleButton) getCachedView(R.id.rippleButtonBegin)).setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public final void onClick(View view) {
                getViewModel().addWeight();
            }
        });
    }

    @java.lang.Override()
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            FragmentActivity activity = getActivity();
            activity.getSupportFragmentManager().popBackStack();
        }
        return true;
    }

    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @java.lang.Override()
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weight_graphic, container, false);
    }

    @java.lang.Override()
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @java.lang.Override()
    public android.view.View getCachedView(int requestedViewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(requestedViewId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(requestedViewId);
            viewCache.put(requestedViewId, view);
        }
        return view;
    }

    private final void initGraphic() {
        ((LineChart) getCachedView(R.id.lineChart)).getDescription().setEnabled(false);
        ((LineChart) getCachedView(R.id.lineChart)).setDragEnabled(false);
        ((LineChart) getCachedView(R.id.lineChart)).setScaleEnabled(true);
        ((LineChart) getCachedView(R.id.lineChart)).setPinchZoom(true);
        ((LineChart) getCachedView(R.id.lineChart)).setBackgroundColor(-1);
        ((LineChart) getCachedView(R.id.lineChart)).setDragEnabled(true);
        ((LineChart) getCachedView(R.id.lineChart)).getLegend().setEnabled(false);
        XAxis xAxis = ((LineChart) getCachedView(R.id.lineChart)).getXAxis();
        initXAxis(xAxis);
        YAxis axisLeft = ((LineChart) getCachedView(R.id.lineChart)).getAxisLeft();
        initLeftYAxis(axisLeft);
        YAxis axisRight = ((LineChart) getCachedView(R.id.lineChart)).getAxisRight();
        initRightYAxis(axisRight);
        Context context = requireContext();
        GraphicMarkerView markerView = new GraphicMarkerView(context, R.layout.item_circle_graphic);
        ((LineChart) getCachedView(R.id.lineChart)).setMarker(markerView);
        ((LineChart) getCachedView(R.id.lineChart)).animateX(1200);
        ((LineChart) getCachedView(R.id.lineChart)).setOnChartValueSelectedListener(this);
        ((LineChart) getCachedView(R.id.lineChart)).setAutoScaleMinMaxEnabled(true);
        ((LineChart) getCachedView(R.id.lineChart)).getViewPortHandler().setMinimumScaleX(4.8F);
        ((LineChart) getCachedView(R.id.lineChart)).getViewPortHandler().setMaximumScaleX(5.5F);
        ((LineChart) getCachedView(R.id.lineChart)).invalidate();
        getViewModel().getWeightLiveData().observe(getViewLifecycleOwner(), new Observer<List<? extends Entry>>() {
            @java.lang.Override()
            public final void onChanged(List<? extends Entry> list) {
                if (!list.isEmpty()) {
                    LineDataSet currentData = initCurrentData(list);
                    LineDataSet recommendData = initRecommendData(generateRecommendWeight(CollectionsKt.first(list)));
                    ((LineChart) getCachedView(R.id.lineChart))
                            .setData(new LineData(recommendData, currentData));
                    currentWeekTitle = getViewModel().getCurrentWeekInfo();
                    TextView textViewWeek = (TextView) getCachedView(R.id.textViewWeek);
                    textViewWeek.setText(String.valueOf(currentWeekTitle));
                    recommendWeightTitle = getString(R.string.value_recommended_weight,
                            df.format(Float.valueOf(recommendWeight.get(currentWeekTitle).getY())));
                    TextView textViewWeightRecommended = (TextView) getCachedView(R.id.textViewWeightRecommended);
                    textViewWeightRecommended.setText(recommendWeightTitle);
                    // Last entry recorded for the current week
                    Entry currentEntry = null;
                    ListIterator<? extends Entry> iterator = list.listIterator(list.size());
                    while (iterator.hasPrevious()) {
                        Entry entry = iterator.previous();
                        if ((int) entry.getX() == currentWeekTitle) {
                            currentEntry = entry;
                            break;
                        }
                    }
                    TextView textViewCurrentWeight = (TextView) getCachedView(R.id.textViewCurrentWeight);
                    String weightText;
                    if (currentEntry != null) {
                        weightText = String.valueOf(currentEntry.getY());
                    } else {
                        weightText = requireContext().getString(R.string.current_weight_signs);
                    }
                    textViewCurrentWeight.setText(getString(R.string.value_current_weight, weightText));
                    ((LineChart) getCachedView(R.id.lineChart)).invalidate();
                }
            }
        });
        getViewModel().getWeightListAdapter().observe(getViewLifecycleOwner(), new Observer<RecyclerView.Adapter<?>>() {
            @java.lang.Override()
            public final void onChanged(RecyclerView.Adapter<?> adapter) {
                RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recyclerViewListWeight);
                recyclerView.setAdapter(adapter);
            }
        });
        getViewModel().getWeightScale().observe(getViewLifecycleOwner(), new Observer<Pair<Float, Float>>() {
            @java.lang.Override()
            public final void onChanged(Pair<Float, Float> range) {
                YAxis leftAxis = ((LineChart) getCachedView(R.id.lineChart)).getAxisLeft();
                leftAxis.setAxisMinimum(range.getFirst().floatValue());
                leftAxis.setAxisMaximum(range.getSecond().floatValue());
            }
        });
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recyclerViewListWeight);
        Context layoutContext = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public final com.dravelin.successfulpregnancy.features.graphic.WeightGraphicFragment newInstance() {
            return new WeightGraphicFragment();
        }
    }
}
