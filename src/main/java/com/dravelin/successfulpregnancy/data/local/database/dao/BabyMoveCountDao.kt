/*
 * Room DAO keeping at most one baby-movement count per date value, with changeCount as the write
 * path. Inside one transaction it reads the row for the date, then either inserts the given object
 * or copies only its count onto the stored row and saves that row with REPLACE.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.data.model.BabyMoveCount

@Dao
interface BabyMoveCountDao {

    @Query("SELECT * FROM babymovecount WHERE date=:date")
    suspend fun getBabyMoveCount(date: Long): BabyMoveCount?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBabyMoveCount(babyMoveCount: BabyMoveCount): Long

    @Transaction
    suspend fun changeCount(babyMoveCount: BabyMoveCount) {
        val babyMoveCountFromDB = getBabyMoveCount(babyMoveCount.date)
        if (babyMoveCountFromDB == null) {
            saveBabyMoveCount(babyMoveCount)
        } else {
            // Only count is copied, so every other field of the stored row is kept when it is
            // saved back.
            babyMoveCountFromDB.count = babyMoveCount.count
            saveBabyMoveCount(babyMoveCountFromDB)
        }
    }

    /**
     * Oldest date first.
     */
    @Query("SELECT * FROM babymovecount ORDER BY date ASC")
    suspend fun getBabyMoveCountList(): List<BabyMoveCount>

}
