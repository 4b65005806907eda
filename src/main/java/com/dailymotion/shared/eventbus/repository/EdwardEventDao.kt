/*
 * Room DAO for the edward_event table that inserts one or many rows, reads every row, or deletes
 * every row, all as blocking, non-suspend calls.
 */
package com.dailymotion.shared.eventbus.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface EdwardEventDao {
    @Insert
    fun insert(event: EdwardEventEntity)

    @Insert
    fun insertAll(vararg event: EdwardEventEntity)

    @Query("SELECT * FROM edward_event")
    fun getAll(): List<EdwardEventEntity>

    @Query("DELETE FROM edward_event")
    fun deleteAll()
}
