/*
 * Room entity for rows of the "Analysing" table. Each term carries an integer key, a description,
 * a TermType, a fixed additional flag and a checked flag. The checked flag is the only field with
 * a setter. The second constructor maps Kotlin default-argument calls onto the first. equals,
 * hashCode and toString all cover the same five fields, so their results change after setChecked.
 */
package app.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "Analysing")
public final class AnalysingTerm {
    private final String description;
    private final TermType termType;
    private final boolean isAdditional;
    @PrimaryKey(autoGenerate = true)
    private int id;
    private boolean isChecked;

    public AnalysingTerm(int id,
                         String description,
                         TermType termType,
                         boolean isAdditional,
                         boolean isChecked) {
        this.id = id;
        this.description = description;
        this.termType = termType;
        this.isAdditional = isAdditional;
        this.isChecked = isChecked;
    }

    // Kotlin default-arguments constructor: bit 0x10 of the mask makes isChecked default to false
    public AnalysingTerm(int id,
                         String description,
                         TermType termType,
                         boolean isAdditional,
                         boolean isChecked,
                         int defaultsMask,
                         DefaultConstructorMarker marker) {
        // Only the 0x10 bit is read and the marker is ignored: mask 0x10 with isChecked true gives
        // false, while mask 0 keeps true.
        this(id, description, termType, isAdditional, (defaultsMask & 0x10) != 0 ? false : isChecked);
    }

    public final String getDescription() {
        return description;
    }

    public final int getId() {
        return id;
    }

    public final TermType getTermType() {
        return termType;
    }

    public final boolean isAdditional() {
        return isAdditional;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof AnalysingTerm) {
            AnalysingTerm that = (AnalysingTerm) other;

            // The key is part of the comparison, so two terms with the same text and type but
            // different ids are not equal.
            return this.id == that.id &&
                    Intrinsics.areEqual(this.description, that.description) &&
                    Intrinsics.areEqual(this.termType, that.termType) &&
                    this.isAdditional == that.isAdditional &&
                    this.isChecked == that.isChecked;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31 in the same order as equals; a null description or type
        // adds 0, and each boolean adds 1 or 0.
        int result = id;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (termType != null ? termType.hashCode() : 0);
        result = 31 * result + (isAdditional ? 1 : 0);
        result = 31 * result + (isChecked ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "Analysing(id=" + id +
                ", description=" + description +
                ", termType=" + termType +
                ", isAdditional=" + isAdditional +
                ", isChecked=" + isChecked +
                ')';
    }
}
