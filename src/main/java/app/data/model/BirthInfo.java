/*
 * Value holder for a birth date split into day, month and year, plus a count of remaining days and
 * a pregnancy-time percentage. The fields have no setters, so values are fixed at construction.
 * The percentage has no getter and shows up only in equals, hashCode and toString.
 */
package app.data.model;

public final class BirthInfo {
    private int day;
    private int month;
    private int year;
    private int remainingDays;
    private int pregnancyTimePercentage;

    /**
     * Values are stored as given with no range check, so the caller decides how months are
     * numbered.
     */
    public BirthInfo(int day,
                     int month,
                     int year,
                     int remainingDays,
                     int pregnancyTimePercentage) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.remainingDays = remainingDays;
        this.pregnancyTimePercentage = pregnancyTimePercentage;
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

    public final int getRemainingDays() {
        return remainingDays;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof BirthInfo) {
            BirthInfo that = (BirthInfo) other;

            return this.day == that.day &&
                    this.month == that.month &&
                    this.year == that.year &&
                    this.remainingDays == that.remainingDays &&
                    this.pregnancyTimePercentage == that.pregnancyTimePercentage;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the five ints with factor 31 in field order. For example, day 1, month 2, year 3
        // and both counts 0 gives 1, then 33, then 1026, then 31806, then 985986.
        int result = day;
        result = 31 * result + month;
        result = 31 * result + year;
        result = 31 * result + remainingDays;
        result = 31 * result + pregnancyTimePercentage;

        return result;
    }

    @Override
    public String toString() {
        return "BirthInfo(day=" + day +
                ", month=" + month +
                ", year=" + year +
                ", remainingDays=" + remainingDays +
                ", pregnancyTimePercentage=" + pregnancyTimePercentage +
                ')';
    }
}
