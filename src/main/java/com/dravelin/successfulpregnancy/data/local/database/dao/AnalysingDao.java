/*
 * Declares suspending Room access to analysing terms: single and bulk inserts that replace rows
 * with a matching key, and a lookup of every term whose stored termType text equals the given
 * string.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.model.AnalysingTerm;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface AnalysingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAnalysing(AnalysingTerm term, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM analysing WHERE termType=:termType")
    Object getAnalysingByTermType(String termType, Continuation<? super List<AnalysingTerm>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAllAnalysings(List<AnalysingTerm> analysingList, Continuation<? super Unit> continuation);
}
