/*
 * Declares suspending Room access to recorded mother weights: an insert that replaces a row with
 * the same key, a delete matched by the entity's primary key, and a query returning every stored
 * row.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.model.MotherWeight;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface MotherWeightDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertMotherWeight(MotherWeight motherWeight, Continuation<? super Unit> continuation);

    @Delete
    Object deleteMotherWeight(MotherWeight motherWeight, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM motherweight")
    Object getAllMotherWeights(Continuation<? super List<MotherWeight>> continuation);
}
