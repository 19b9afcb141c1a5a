/*
 * Room entity and Serializable record of one weight reading at a date value, with a generated
 * integer key. The no-arg constructor and the Kotlin default-arguments constructor both route into
 * the three-argument one. Date and weight can be changed later through setters, while the key has
 * none.
 */
package app.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity
public final class MotherWeight implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int key;
    private long date;
    private float weight;

    public MotherWeight() {
        this(0, 0L, 0.0F);
    }

    public MotherWeight(int key, long date, float weight) {
        this.key = key;
        this.date = date;
        this.weight = weight;
    }

    // Kotlin default-arguments constructor: set bits of the mask select the default values
    public MotherWeight(int key, long date, float weight, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 resets the key, bit 2 the date and bit 4 the weight. For example, mask 5 with key
        // 8, date 100 and weight 60 yields key 0, date 100 and weight 0.
        this((defaultsMask & 1) != 0 ? 0 : key,
                (defaultsMask & 2) != 0 ? 0L : date,
                (defaultsMask & 4) != 0 ? 0.0F : weight);
    }

    public final long getDate() {
        return this.date;
    }

    public final void setWeight(float weight) {
        this.weight = weight;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final int getKey() {
        return this.key;
    }

    public final float getWeight() {
        return this.weight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MotherWeight) {
            MotherWeight that = (MotherWeight) other;

            return this.key == that.key &&
                    this.date == that.date &&
                    Float.compare(this.weight, that.weight) == 0;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = this.key;
        result = 31 * result + (int) (this.date ^ this.date >>> 32);
        // floatToIntBits matches the Float.compare test above, so equal objects get equal hashes.
        result = 31 * result + Float.floatToIntBits(this.weight);

        return result;
    }

    public String toString() {
        return "MotherWeight(key=" + this.key
                + ", date="
                + this.date
                +
                ", weight="
                + this.weight
                +
                ')';
    }
}
