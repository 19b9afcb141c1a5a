/*
 * Room entity for one term checklist row: fixed title, week description and description text, plus
 * a checked flag. The three text fields are final and there are no setters, so a changed row means
 * building a new Term. equals and hashCode cover all five fields, and toString labels the flag by
 * its column name.
 */
package app.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Term {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private final String title;

    private final String weekDescription;

    private final String description;

    /**
     * The field is named checked but is stored under the column name isChecked, which queries must
     * use.
     */
    @ColumnInfo(name = "isChecked")
    private boolean checked;

    /**
     * Throws if title, weekDescription or description is null, before any field is set.
     */
    public Term(int id, String title, String weekDescription, String description, boolean checked) {
        super();
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(weekDescription, "weekDescription");
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.id = id;
        this.title = title;
        this.weekDescription = weekDescription;
        this.description = description;
        this.checked = checked;
    }

    // Default-arguments constructor: set bits in mask select the defaults for id and checked.
    public Term(int id, String title, String weekDescription, String description, boolean checked, int mask, DefaultConstructorMarker marker) {
        // Mask 17 sets both bits, so the row gets id 0 and checked false whatever id and checked
        // were passed in. Other bits have no effect.
        this((mask & 1) != 0 ? 0 : id, title, weekDescription, description, (mask & 16) != 0 ? false : checked);
    }

    public final String getDescription() {
        return description;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWeekDescription() {
        return weekDescription;
    }

    public final boolean isChecked() {
        return checked;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof Term) {
                Term term = (Term)other;
                if(this.id == term.id && Intrinsics.areEqual(title, term.title) && Intrinsics.areEqual(weekDescription, term.weekDescription) && Intrinsics.areEqual(description, term.description) && this.checked == term.checked) {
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
        int j = id*31;
        String s = title;
        int i = 0;
        int j1 = ((j + (s != null ? s.hashCode() : 0)) * 31);
        String s1 = weekDescription;
        int i1;
        if(s1 != null) {
            i1 = s1.hashCode();
        } else {
            i1 = 0;
        }
        int j2 = (j1 + i1) * 31;
        String s2 = description;
        if(s2 != null) {
            i = s2.hashCode();
        }
        int j3 = j2 + i;
        boolean flag = checked;
        // k1 is 1 for a checked term and 0 otherwise. With id 2, all three string hashes 0 and
        // checked true, the result is 2*31*31*31 + 1 = 59583.
        int k1 = 1;
        if(!flag) {
            k1 = (flag ? 1 : 0);
        }
        return j3 + k1;
    }

    @Override
    public String toString() {
        // The label reads isChecked, the column name, not the field name.
        return "Term(id="+id+", title="+title+", weekDescription="+weekDescription+", description="+description+", isChecked="+checked+')';
    }

}
