/*
 * Declares suspending Room access to the names table: bulk insert with replace on conflict,
 * updates matched by primary key, and three filtered reads for male, female and favorite names.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.model.NameInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface NameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertNames(List<NameInfo> list, Continuation<? super Unit> continuation);

    /**
     * The type text must equal 'MALE' exactly; SQLite's default comparison is case-sensitive, so
     * rows holding 'male' are not returned.
     */
    @Query("SELECT * FROM names WHERE type = 'MALE' ")
    Object getMaleNames(Continuation<? super List<NameInfo>> continuation);

    @Query("SELECT * FROM names WHERE type = 'FEMALE' ")
    Object getFemaleNames(Continuation<? super List<NameInfo>> continuation);

    @Query("SELECT * FROM names WHERE is_favorite = 1 ")
    Object getFavoriteNames(Continuation<? super List<NameInfo>> continuation);

    @Update
    Object updateName(NameInfo nameInfo, Continuation<? super Unit> continuation);
}
