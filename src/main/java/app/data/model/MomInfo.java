/*
 * Immutable description of the mother: state, weight and height as text plus an image resource id.
 * Strings are compared with Kotlin's null-safe Intrinsics.areEqual. All four fields feed equals,
 * hashCode and toString in the same order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class MomInfo {
    private final String state;
    private final String weight;
    private final String height;
    private final int imageResourceId;

    public MomInfo(String state, String weight, String height, int imageResourceId) {
        this.state = state;
        this.weight = weight;
        this.height = height;
        this.imageResourceId = imageResourceId;
    }

    public final String getHeight() {
        return height;
    }

    public final int getImageResourceId() {
        return imageResourceId;
    }

    public final String getState() {
        return state;
    }

    public final String getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof MomInfo) {
            MomInfo that = (MomInfo) other;

            // Weight and height are compared as text, so "60" and "60.0" count as different
            // values.
            return Intrinsics.areEqual(this.state, that.state) &&
                    Intrinsics.areEqual(this.weight, that.weight) &&
                    Intrinsics.areEqual(this.height, that.height) &&
                    this.imageResourceId == that.imageResourceId;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Null strings contribute 0. For example, all three null with image 9 hashes to 9, since
        // only the final step adds a non-zero term.
        int result = (state != null ? state.hashCode() : 0);
        result = 31 * result + (weight != null ? weight.hashCode() : 0);
        result = 31 * result + (height != null ? height.hashCode() : 0);
        result = 31 * result + imageResourceId;

        return result;
    }

    @Override
    public String toString() {
        return "MomInfo(state=" + state +
                ", weight=" + weight +
                ", height=" + height +
                ", imageResourceId=" + imageResourceId +
                ')';
    }
}
