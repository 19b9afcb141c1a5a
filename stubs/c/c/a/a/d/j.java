// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the names they call them.
package c.c.a.a.d;

import com.github.mikephil.charting.data.LineDataSet;

import java.util.Arrays;
import java.util.List;

/** The line data of a chart: its data sets, in drawing order. */
public class j {
    private final List<LineDataSet> dataSets;

    public j(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
