/*
 * Declares the suspending reads and inserts for WeekDescription rows that WeekDescriptionDaoImpl
 * implements; both inserts replace a conflicting row.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.model.WeekDescription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface WeekDescriptionDao {
  /**
   * A row with the same primary key is overwritten.
   */
  @Insert(
      onConflict = OnConflictStrategy.REPLACE
  )
  Object insert(WeekDescription weekDescription, Continuation<? super Unit> continuation);

  /**
   * termType must be the text TermTypeConverter stores, and a null argument matches no row.
   */
  @Query("SELECT * FROM weekdescription WHERE termType=:termType")
  Object getByTermType(String termType, Continuation<? super List<WeekDescription>> continuation);

  /**
   * Saves the whole list in one call.
   */
  @Insert(
      onConflict = OnConflictStrategy.REPLACE
  )
  Object insertAll(List<WeekDescription> weekDescription, Continuation<? super Unit> continuation);
}
