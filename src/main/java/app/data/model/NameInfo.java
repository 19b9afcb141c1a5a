/*
 * Room entity for one row of the names table. Name, description and gender are fixed at
 * construction. The favourite flag is the only field changed afterwards, through setFavourite,
 * which the DAO uses when it reads the is_favorite column.
 */
package app.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room entity stored in the "names" table; the name is the key, gender is "MALE" or "FEMALE".
 */
@Entity(tableName = "names")
public final class NameInfo {
    @PrimaryKey
    private final String name;
    private final String description;
    @ColumnInfo(name = "type")
    private final String gender;
    @ColumnInfo(name = "is_favorite")
    private boolean isFavourite;

    /**
     * Each argument is checked before it is stored, so a null throws here rather than later.
     */
    public NameInfo(String name, String description, String gender) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(gender, "gender");
        this.name = name;
        this.description = description;
        this.gender = gender;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getGender() {
        return gender;
    }

    public final boolean isFavourite() {
        return isFavourite;
    }

    public final void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }
}
