package com.dravelin.successfulpregnancy.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.data.model.WeekDescription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface WeekDescriptionDao {
  /**
   * onConflict 1 is REPLACE, so a row with the same primary key is overwritten.
   */
  @Insert(
      onConflict = 1
  )
  Object insert(WeekDescription weekDescription, Continuation<? super Unit> continuation);

  /**
   * termType is compared as a string, so it must match the stored converter output.
   */
  @Query("SELECT * FROM weekdescription WHERE termType=:termType")
  Object getByTermType(String termType, Continuation<? super List<WeekDescription>> continuation);

  @Insert(
      onConflict = 1
  )
  Object insertAll(List<WeekDescription> weekDescription, Continuation<? super Unit> continuation);
}
