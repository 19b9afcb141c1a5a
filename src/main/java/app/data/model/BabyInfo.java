/*
 * Immutable value holder describing the baby: a comparison size, a state text, weight and height
 * as strings, and an image resource id. equals, hashCode and toString all use the same five
 * fields. Strings are compared null-safely through Kotlin's Intrinsics.areEqual.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class BabyInfo {
    private final String likeSize;
    private final String state;
    private final String weight;
    private final int imageResourceId;
    private final String height;

    public BabyInfo(String likeSize, String state, String weight, int imageResourceId, String height) {
        this.likeSize = likeSize;
        this.state = state;
        this.weight = weight;
        this.imageResourceId = imageResourceId;
        this.height = height;
    }

    public final String getHeight() {
        return height;
    }

    public final int getImageResourceId() {
        return imageResourceId;
    }

    public final String getLikeSize() {
        return likeSize;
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

        if (other instanceof BabyInfo) {
            BabyInfo that = (BabyInfo) other;

            // Intrinsics.areEqual treats two null strings as equal, so instances with nulls in the
            // same places can still compare equal.
            return Intrinsics.areEqual(this.likeSize, that.likeSize) &&
                    Intrinsics.areEqual(this.state, that.state) &&
                    Intrinsics.areEqual(this.weight, that.weight) &&
                    this.imageResourceId == that.imageResourceId &&
                    Intrinsics.areEqual(this.height, that.height);
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result;
        // Starts from likeSize and multiplies by 31 before adding each later field, with null
        // strings adding 0. For example, all strings null and image 5 gives 5 after the fourth
        // step and 31*5 = 155 at the end.
        result = (likeSize != null ? likeSize.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (weight != null ? weight.hashCode() : 0);
        result = 31 * result + imageResourceId;
        result = 31 * result + (height != null ? height.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "BabyInfo(likeSize=" + likeSize +
                ", state=" + state +
                ", weight=" + weight +
                ", imageResourceId=" + imageResourceId +
                ", height=" + height +
                ')';
    }
}
