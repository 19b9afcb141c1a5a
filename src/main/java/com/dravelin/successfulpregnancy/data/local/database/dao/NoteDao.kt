/*
 * Declares Room queries on the notes table as suspend functions, and Room generates the
 * implementation. The date queries match the separate year, month and day columns exactly.
 */
package com.dravelin.successfulpregnancy.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.model.Note

@Dao
interface NoteDao {

    @Query("SELECT * FROM notes")
    suspend fun getAllNotes(): List<Note>

    @Query("SELECT * FROM notes WHERE id = :id")
    suspend fun getNoteById(id: Int): Note?

    @Query("SELECT * FROM notes WHERE year = :year AND month = :month AND day = :day")
    suspend fun getNotesByDate(year: Int, month: Int, day: Int): List<Note>

    @Query("SELECT * FROM notes WHERE year = :year")
    suspend fun getNotesByYear(year: Int): List<Note>

    /**
     * Returns the row id, which is the note id SQLite assigned when 0 was passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: Note): Long

    /**
     * Room deletes by the entity's primary key, so only that field of the passed object decides
     * which row goes. No match deletes nothing.
     */
    @Delete
    suspend fun deleteNote(note: Note)
}
