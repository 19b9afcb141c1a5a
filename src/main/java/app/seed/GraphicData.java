/*
 * Turns MotherWeight records into chart entries with one point per week. makeEntry rebuilds the
 * shared timeWeek list of week boundaries and places the earliest record at x 0. It then walks the
 * boundaries with a running x counter, and each week adds the average of its records.
 */
package app.seed;

import app.data.model.MotherWeight;

import com.github.mikephil.charting.data.Entry;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GraphicData {
    public static final GraphicData INSTANCE = new GraphicData();
    private static final List<Long> timeWeek = new ArrayList();

    private GraphicData() {
    }

    // Fills timeWeek with 44 timestamps one week (604800000 ms) apart, starting at lastMenstruationDay
    private final void generateTimeWeek(long lastMenstruationDay) {
        timeWeek.clear();
        timeWeek.add(Long.valueOf(lastMenstruationDay));
        for (int week = 1; week <= 43; week += 1) {
            List<Long> list = timeWeek;
            list.add(Long.valueOf(((Number) list.get(week - 1)).longValue() + 604800000));
        }
    }

    public final List<Entry> makeEntry(List<MotherWeight> weightList) {
        float weekNumber;
        Intrinsics.checkParameterIsNotNull(weightList, "weightList");
        // Boundaries start at the date of the first element as passed in, before sorting. On an
        // empty list, first throws.
        generateTimeWeek(CollectionsKt.first(weightList).getDate());
        List<MotherWeight> sortedWeights = CollectionsKt.sortedWith(weightList, new DateComparator<MotherWeight>());
        List<MotherWeight> motherWeight = CollectionsKt.toMutableList(sortedWeights);
        List<Entry> listData = new ArrayList();
        listData.add(new Entry(0.0f, ((MotherWeight) CollectionsKt.first(motherWeight)).getWeight()));
        // The earliest record is drawn at x 0 and removed, so it is not counted again in a weekly
        // average.
        motherWeight.remove(0);
        float weightAxisNumber = 1.0f;
        for (Number number : timeWeek) {
            long weekDate = number.longValue();
            // Weights recorded during the week ending at weekDate
            Collection newList = new ArrayList();
            for (MotherWeight weekMotherWeight : motherWeight) {
                // Both ends of the window are inclusive. With start date D, the pass at x 1
                // averages the records dated from D to D plus one week.
                if (weekMotherWeight.getDate() >= weekDate - 604800000 && weekMotherWeight.getDate() <= weekDate) {
                    weekNumber = weightAxisNumber - 1.0f;
                    newList.add(new Entry(weekNumber, weekMotherWeight.getWeight()));
                }
            }
            // A week with no records gives null and is skipped, so x values can have gaps but
            // still equal the week index.
            Entry averageEntry = EntryAverages.averageEntries(newList, weightAxisNumber - 1.0f);
            if (averageEntry != null) {
                listData.add(averageEntry);
            }
            weightAxisNumber += 1.0f;
        }
        return listData;
    }
}
