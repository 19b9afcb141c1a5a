package com.dravelin.successfulpregnancy.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model.Term

@Dao
interface TermDao {

    /**
     * A term whose key is already stored replaces that row; an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTerms(terms: List<Term>)

    @Query("SELECT * FROM term")
    suspend fun getAllTerms(): List<Term>
}
