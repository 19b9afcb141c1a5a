/*
 * Room entity that pairs a title and description with the TermType it belongs to and a checked
 * flag stored in the isChecked column. The text and the term are final, and checked is the only
 * field with a setter. equals and hashCode cover every field including checked, so setChecked
 * changes both equality and the hash.
 */
package app.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class WeekDescription {

    /**
     * Room generates the id when a row with id 0 is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private final String title;

    private final String description;

    private final TermType termType;

    @ColumnInfo(name = "isChecked")
    private boolean checked;

    /**
     * Throws if title, description or termType is null, before any field is assigned.
     */
    public WeekDescription(int id, String title, String description, TermType termType, boolean checked) {
        super();
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(termType, "termType");
        this.id = id;
        this.title = title;
        this.description = description;
        this.termType = termType;
        this.checked = checked;
    }

    // Default-arguments constructor: a set bit 16 in mask selects the default for checked.
    public WeekDescription(int id, String title, String description, TermType termType, boolean checked, int mask, DefaultConstructorMarker marker) {
        // id, the text and termType pass through unchanged whatever the mask holds.
        this(id, title, description, termType, (mask & 16) != 0 ? false : checked);
    }

    public final String getDescription() {
        return description;
    }

    /**
     * Because checked takes part in equals and hashCode, calling this on an instance held in a
     * HashSet or used as a map key leaves it in the wrong bucket.
     */
    public final void setChecked(boolean checked)
    {
        this.checked = checked;
    }

    public final int getId() {
        return id;
    }

    public final TermType getTermType() {
        return termType;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isChecked() {
        return checked;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof WeekDescription) {
                WeekDescription weekDescription = (WeekDescription)other;
                // termType is compared with areEqual, which for enum constants comes down to
                // identity.
                if(this.id == weekDescription.id && Intrinsics.areEqual(title, weekDescription.title) && Intrinsics.areEqual(description, weekDescription.description) && Intrinsics.areEqual(termType, weekDescription.termType) && this.checked == weekDescription.checked) {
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
        int i = this.id* 31;
        String s = title;
        int i1 = 0;
        int j = ((i + (s != null ? s.hashCode() : 0)) * 31);
        String s1 = description;
        int i2;
        if(s1 != null) {
            i2 = s1.hashCode();
        } else {
            i2 = 0;
        }
        int j1 = (j + i2) * 31;
        TermType type = termType;
        if(type != null) {
            i1 = type.hashCode();
        }
        int j2 = (j1 + i1) * 31;
        boolean flag = checked;
        // k1 is 1 when checked and 0 otherwise, and it is added after termType's hash has been
        // multiplied by 31. With id 1, all other hashes 0 and checked true, the result is 31^4 + 1
        // = 923522.
        int k1 = 1;
        if(!flag) {
            k1 = (flag ? 1 : 0);
        }
        return j2 + k1;
    }

    @Override
    public String toString() {
        return "WeekDescription(id=" + id + ", title=" + title + ", description=" + description + ", termType=" + termType + ", isChecked=" + checked + ')';
    }

}
