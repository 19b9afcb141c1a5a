/*
 * Room entity for one item in a bag list: a generated key, the BagType group it belongs to, the
 * item name and a favourite flag toggled through setFavourite. The constructor's bag type
 * parameter names BagTypeConverter as its converter. equals and hashCode cover all four fields, so
 * toggling the favourite flag changes both.
 */
package app.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.data.model.converter.BagTypeConverter;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class BagThing {
    @PrimaryKey(autoGenerate = true)
    private int key;
    private BagType bagType;
    private final String thingName;
    private boolean isFavourite;

    public BagThing(int key,
                    @TypeConverters(BagTypeConverter.class) BagType bagType,
                    String thingName,
                    boolean isFavourite) {
        this.key = key;
        this.bagType = bagType;
        this.thingName = thingName;
        this.isFavourite = isFavourite;
    }

    public final BagType getBagType() {
        return bagType;
    }

    public final int getKey() {
        return key;
    }

    public final String getThingName() {
        return thingName;
    }

    public final boolean isFavourite() {
        return isFavourite;
    }

    public final void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof BagThing) {
            BagThing that = (BagThing) other;

            // Enum constants are compared through areEqual, which for enums comes down to
            // identity; a null bag type equals only another null.
            return this.key == that.key &&
                    Intrinsics.areEqual(this.bagType, that.bagType) &&
                    Intrinsics.areEqual(this.thingName, that.thingName) &&
                    this.isFavourite == that.isFavourite;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = key;
        result = 31 * result + (bagType != null ? bagType.hashCode() : 0);
        result = 31 * result + (thingName != null ? thingName.hashCode() : 0);
        // The favourite flag adds 1 or 0 as the last step, so toggling it moves the hash by
        // exactly 1.
        result = 31 * result + (isFavourite ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "BagThing(key=" + key +
                ", bagType=" + bagType +
                ", thingName=" + thingName +
                ", isFavourite=" + isFavourite +
                ')';
    }
}
