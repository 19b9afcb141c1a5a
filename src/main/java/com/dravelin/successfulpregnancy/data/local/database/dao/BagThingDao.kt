/*
 * Room DAO for the items of the hospital bags, each row tagged with a bagType string and an
 * isFavourite flag that marks it as checked. The per-bag getters run the same filter query and
 * differ only in the default BagType string they pass. cleanBag reads every row, clears the
 * checked flags in memory and writes the whole list back inside one transaction.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.model.BagThing
import app.data.model.BagType

@Dao
interface BagThingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAllThings(bagThings: MutableList<BagThing>)

    @Update
    suspend fun updateBagThing(bagThing: BagThing)

    /**
     * The whole table is rewritten, not just the changed rows; REPLACE overwrites rows that have
     * the same key, so an empty table writes nothing.
     */
    @Transaction
    suspend fun cleanBag(unit: Unit) {
        val bagThings = getAllThings()
        bagThings.forEach {
            if (it.isFavourite) {
                it.isFavourite = false
            }
        }
        saveAllThings(bagThings)
    }

    @Query("SELECT * FROM bagthing")
    suspend fun getAllThings(): MutableList<BagThing>

    /**
     * Room stores Boolean as an integer, so 1 selects the checked items.
     */
    @Query("SELECT * FROM bagthing WHERE isFavourite = 1")
    suspend fun getCheckedBagThing(): List<BagThing>

    /**
     * Calling with no argument uses the default, the toString() of the matching BagType constant,
     * which must equal the text stored in bagType.
     */
    @Query("SELECT * FROM bagthing WHERE bagType = :bagType")
    suspend fun getFatherThings(bagType: String = BagType.FATHER_TYPE.toString()): MutableList<BagThing>

    @Query("SELECT * FROM bagthing WHERE bagType = :bagType")
    suspend fun getDischargeFromHospitalThings(bagType: String = BagType.DISCHARGE_FROM_HOSPITAL_TYPE.toString()): MutableList<BagThing>

    @Query("SELECT * FROM bagthing WHERE bagType = :bagType")
    suspend fun getBabyThings(bagType: String = BagType.BABY_TYPE.toString()): MutableList<BagThing>

    @Query("SELECT * FROM bagthing WHERE bagType = :bagType")
    suspend fun getMatherThings(bagType: String = BagType.MATHER_TYPE.toString()): MutableList<BagThing>
}
