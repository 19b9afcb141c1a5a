package app.data.model;

/**
 * Immutable snapshot of a position in pregnancy: week number, day within that week and trimester.
 * getWeekNumber returns the same field as getCurrentWeek, so the two accessors are
 * interchangeable.
 */
public final class CurrentWeekInfo {
    private final int currentWeek;
    private final int currentWeekDay;
    private final int trimester;

    public CurrentWeekInfo(int currentWeek, int currentWeekDay, int trimester) {
        this.currentWeek = currentWeek;
        this.currentWeekDay = currentWeekDay;
        this.trimester = trimester;
    }

    public final int getCurrentWeek() {
        return currentWeek;
    }

    public final int getCurrentWeekDay() {
        return currentWeekDay;
    }

    public final int getTrimester() {
        return trimester;
    }

    public final int getWeekNumber() {
        return currentWeek;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof CurrentWeekInfo) {
            CurrentWeekInfo that = (CurrentWeekInfo) other;

            // All three fields must match, so the same week with a different day is a different
            // value.
            return this.currentWeek == that.currentWeek &&
                    this.currentWeekDay == that.currentWeekDay &&
                    this.trimester == that.trimester;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds week, day and trimester with factor 31. For example, week 20, day 3, trimester 2
        // gives (20*31+3)*31+2 = 19315.
        int result = currentWeek;
        result = 31 * result + currentWeekDay;
        result = 31 * result + trimester;

        return result;
    }

    @Override
    public String toString() {
        return "CurrentWeekInfo(currentWeek=" + currentWeek +
                ", currentWeekDay=" + currentWeekDay +
                ", trimester=" + trimester +
                ')';
    }
}
