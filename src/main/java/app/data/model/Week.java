/*
 * Selection state for one numbered week. The number is fixed at construction, while clicked and
 * enabled can be toggled through setters. equals and hashCode cover all three fields, so toggling
 * a flag changes both. That matters if a Week is held in a hash set or used as a map key.
 */
package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Week {
    private int weekNumber;
    private boolean clicked;
    private boolean enabled;

    public Week(int weekNumber, boolean clicked, boolean enabled) {
        super();
        this.weekNumber = weekNumber;
        this.clicked = clicked;
        this.enabled = enabled;
    }

    // Default-arguments constructor: set bits in mask select the defaults for clicked and enabled.
    public Week(int weekNumber, boolean clicked, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Mask 6 forces both flags to false, which builds a fresh week from its number alone.
        this(weekNumber, (mask & 2) != 0 ? false : clicked, (mask & 4) != 0 ? false : enabled);
    }

    public final int getWeekNumber() {
        return weekNumber;
    }

    public final void setClicked(boolean clicked)
    {
        this.clicked = clicked;
    }

    public final void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public final boolean isClicked() {
        return clicked;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof Week) {
                Week week = (Week)other;
                if(this.weekNumber == week.weekNumber && this.clicked == week.clicked && this.enabled == week.enabled) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each true flag counts as 1, so week 2, clicked and not enabled, hashes to (62 + 1) * 31
        // + 0 = 1953.
        int i = this.weekNumber*31;
        boolean flag = clicked;
        int k1 = 1;
        if(!flag) {
            k1 = (flag ? 1 : 0);
        }
        int j=(i + k1) * 31;
        boolean flag1 = enabled;
        return j + (flag1 ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Week(weekNumber=" + weekNumber + ", isClicked=" + clicked + ", isEnabled=" + enabled + ')';
    }

}
