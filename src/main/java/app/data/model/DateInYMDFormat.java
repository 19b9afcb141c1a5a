/*
 * Immutable day, month and year triple with value equality over all three parts. No range check is
 * done, so month numbering is whatever the caller passes.
 */
package app.data.model;

public final class DateInYMDFormat {
    private final int day;
    private final int month;
    private final int year;

    public DateInYMDFormat(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public final int getDay() {
        return day;
    }

    public final int getMonth() {
        return month;
    }

    public final int getYear() {
        return year;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof DateInYMDFormat) {
            DateInYMDFormat that = (DateInYMDFormat) other;

            return this.day == that.day &&
                    this.month == that.month &&
                    this.year == that.year;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Field order matters, since swapping day and month usually changes the hash. For example,
        // day 1, month 2, year 3 gives (31+2)*31+3 = 1026.
        int result = day;
        result = 31 * result + month;
        result = 31 * result + year;

        return result;
    }

    @Override
    public String toString() {
        return "DateInYMDFormat(day=" + day +
                ", month=" + month +
                ", year=" + year +
                ')';
    }
}
