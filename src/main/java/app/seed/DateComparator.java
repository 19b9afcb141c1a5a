/*
 * Orders MotherWeight records by their date timestamp, oldest first; both compared objects are
 * cast to MotherWeight.
 */
package app.seed;

import app.data.model.MotherWeight;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DateComparator<T> implements Comparator<T> {
    public DateComparator() {
    }

    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(Long.valueOf(((MotherWeight) a).getDate()), Long.valueOf(((MotherWeight) b).getDate()));
    }
}
