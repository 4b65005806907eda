/*
 * Room database, version 1, over the single EdwardEventEntity table; it registers Converters for
 * column types Room cannot store directly, and hands out EdwardEventDao through eventDao.
 */
package com.dailymotion.shared.eventbus.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dailymotion.shared.database.Converters

@Database(entities = [EdwardEventEntity::class], version = 1)
@TypeConverters(
    Converters::class
)
abstract class EdwardDatabase : RoomDatabase() {

    abstract fun eventDao(): EdwardEventDao

    companion object {
        const val NAME: String = "edward.db"
    }
}
