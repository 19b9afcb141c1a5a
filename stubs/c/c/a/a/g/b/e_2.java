// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the names they call them.
package c.c.a.a.g.b;

/** A line data set, as a fill formatter sees it. */
public interface e_2 {
}
