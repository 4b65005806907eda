/*
 * Builds one Room database file, "edward.db", on the application context and exposes its event
 * DAO. The companion's instance getter creates the helper on first use and returns the same helper
 * afterwards.
 */
package com.dailymotion.shared.database

import androidx.room.Room
import com.dailymotion.shared.ApplicationContext
import com.dailymotion.shared.eventbus.repository.EdwardDatabase
import com.dailymotion.shared.eventbus.repository.EdwardEventDao

/**
 * Holds the Room database used to persist eventbus events
 */

class RoomDatabaseHelper {

	private val roomDatabase: EdwardDatabase

	val eventDao: EdwardEventDao

	init {
		roomDatabase = Room.databaseBuilder(ApplicationContext.get(),
				EdwardDatabase::class.java, "edward.db")
				.build()
		eventDao = roomDatabase.eventDao()
	}

	companion object {

		private var sRoomDatabaseHelper: RoomDatabaseHelper? = null

		val instance: RoomDatabaseHelper
			get() {
				if (sRoomDatabaseHelper == null) {
					synchronized(RoomDatabaseHelper::class.java) {
						// Checked again inside the lock so two threads that both passed the outer
						// check build only one helper.
						if (sRoomDatabaseHelper == null) {
							sRoomDatabaseHelper = RoomDatabaseHelper()
						}
					}
				}
				return sRoomDatabaseHelper!!
			}
	}
}
