// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the names they call them.
package com.github.mikephil.charting.utils;

/** The chart's zoom limits; this stand-in does not zoom. */
public class ViewPortHandler {

    public void i(float scale) {
    }

    public void j(float scale) {
    }
}
