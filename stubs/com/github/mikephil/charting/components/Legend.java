// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the library's names.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
