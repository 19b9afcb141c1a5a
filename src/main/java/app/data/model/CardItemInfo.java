/*
 * Pairs a description text with an image resource id. Both fields feed equals, hashCode and
 * toString, and there are no setters, so values stay as built.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class CardItemInfo {
    private String description;
    private int imageResourceId;

    public CardItemInfo(String description, int imageResourceId) {
        this.description = description;
        this.imageResourceId = imageResourceId;
    }

    public final String getDescription() {
        return description;
    }

    public final int getImageResourceId() {
        return imageResourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof CardItemInfo) {
            CardItemInfo that = (CardItemInfo) other;

            return Intrinsics.areEqual(this.description, that.description) &&
                    this.imageResourceId == that.imageResourceId;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null description hashes as 0, leaving just the image id: description null with id 7
        // gives 0*31+7 = 7.
        int result = (description != null ? description.hashCode() : 0);
        result = 31 * result + imageResourceId;

        return result;
    }

    @Override
    public String toString() {
        return "CardItemInfo(description=" + description +
                ", imageResourceId=" + imageResourceId +
                ')';
    }
}
