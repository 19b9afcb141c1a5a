// Stand-in for MPAndroidChart, which no registry serves: written from its callers in this app
// (WeightGraphicFragment, GraphicMarkerView, GraphicData, EntryAverages), with only the members
// they call, under the names they call them.
package c.c.a.a.e;

/** Fill formatter: the y level down to which the area below a line is filled. */
public interface e_2 {
    float a(c.c.a.a.g.b.e_2 dataSet, c.c.a.a.g.a.d_2 dataProvider);
}
