// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the library's names.
package com.github.mikephil.charting.utils;

/** The chart's zoom limits; this stand-in does not zoom. */
public class ViewPortHandler {

    /**
     * This stub ignores the scale; MPAndroidChart stores it as the zoom limit.
     */
    public void setMaximumScaleX(float scale) {
    }

    public void setMinimumScaleX(float scale) {
    }
}
