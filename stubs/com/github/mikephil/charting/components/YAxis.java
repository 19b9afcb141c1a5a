// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the names they call them.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    // The real library's zero line, inverting and spacing switches: kept out of this stand-in.
    public void b(boolean enabled) {
    }

    public void d(boolean enabled) {
    }

    public void e(float spacePercent) {
    }
}
