/*
 * Profile record that Gson maps to JSON under the keys given in SerializedName. It holds a gender
 * id, a height, a weight and two nullable Long values. Unlike the entity classes it is fully
 * mutable through setters. The no-argument constructor goes through the mask constructor with
 * every default selected. equals and hashCode treat the two Longs as nullable and compare weight
 * by its float bits.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInformation {
    /**
     * The SerializedName keys match the field names, so a field can be renamed without changing
     * its key. Changing a key stops older JSON from filling that field.
     */
    @SerializedName("genderId")
    private int genderId;
    @SerializedName("lastMenstruationDay")
    private Long lastMenstruationDay;
    @SerializedName("impregnation")
    private Long impregnation;
    @SerializedName("height")
    private int height;
    @SerializedName("weight")
    private float weight;

    /**
     * Mask 31 sets bits 1, 2, 4, 8 and 16, so all five arguments take their defaults: 0, null,
     * null, 0 and 0.0F.
     */
    public UserInformation() {
        this(0, (Long)null, (Long)null, 0, 0.0F, 31, (DefaultConstructorMarker)null);
    }

    /**
     * There are no null checks here, since both Long arguments may be null.
     */
    public UserInformation(int genderId, Long lastMenstruationDay, Long impregnation, int height, float weight) {
        super();
        this.genderId = genderId;
        this.lastMenstruationDay = lastMenstruationDay;
        this.impregnation = impregnation;
        this.height = height;
        this.weight = weight;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public UserInformation(int genderId, Long lastMenstruationDay, Long impregnation, int height, float weight, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : genderId, (mask & 2) != 0 ? (Long)null : lastMenstruationDay, (mask & 4) != 0 ? (Long)null : impregnation, (mask & 8) != 0 ? 0 : height, (mask & 16) != 0 ? 0.0F : weight);
    }

    public final int getGenderId() {
        return genderId;
    }
    public final void setWeight(float mWeight)
    {
        this.weight = mWeight;
    }

    public final void setGenderId(int mGenderId)
    {
        this.genderId = mGenderId;
    }

    public final void setImpregnation(Long mImpregnation)
    {
        this.impregnation = mImpregnation;
    }

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int mHeight)
    {
        this.height = mHeight;
    }

    public final void setLastMenstruationDay(Long mLastMenstruationDay)
    {
        this.lastMenstruationDay = mLastMenstruationDay;
    }

    public final Long getImpregnation() {
        return impregnation;
    }

    public final Long getLastMenstruationDay() {
        return lastMenstruationDay;
    }

    public final float getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof UserInformation) {
                UserInformation userInformation = (UserInformation)other;
                // Float.compare makes a NaN weight equal to another NaN and keeps 0.0F apart from
                // -0.0F, which matches floatToIntBits in hashCode.
                if(this.genderId == userInformation.genderId && Intrinsics.areEqual(lastMenstruationDay, userInformation.lastMenstruationDay) && Intrinsics.areEqual(impregnation, userInformation.impregnation) && this.height == userInformation.height && Float.compare(weight, userInformation.weight) == 0) {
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
        int i = this.genderId * 31;
        Long long1 = lastMenstruationDay;
        int i1 = 0;
        int j = (i + (long1 != null ? long1.hashCode() : 0)) * 31;
        Long long2 = impregnation;
        if(long2 != null)
            i1 = long2.hashCode();
        // A null Long adds 0. Weight adds its raw bit pattern, so a weight of 1.0F contributes
        // 0x3F800000.
        return ((j + i1) * 31 + this.height) * 31 + Float.floatToIntBits(weight);
    }

    @Override
    public String toString() {
        return "UserInformation(genderId=" + genderId + ", lastMenstruationDay=" + lastMenstruationDay + ", impregnation=" + impregnation + ", height=" + height + ", weight=" + weight + ')';
    }

}
