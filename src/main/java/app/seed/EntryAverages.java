package app.seed;

import com.github.mikephil.charting.data.Entry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class EntryAverages {
    // Returns an entry at xValue whose y is the mean y of the given entries, or null if there are none
    public static final Entry averageEntries(Collection<? extends Entry> entries, float xValue) {
        float sum;
        Intrinsics.checkParameterIsNotNull(entries, "entries");
        // An empty collection returns null rather than dividing by zero.
        if (entries.size() == 0) {
            return null;
        }
        sum = 0.0f;
        for (Entry entry : entries) {
            sum += entry.getY();
        }
        // Example: y values 60 and 62 give an entry of y 61 at xValue.
        return new Entry(xValue, sum / ((float) entries.size()));
    }
}
