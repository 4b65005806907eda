/*
 * One edward_event row: Room assigns the id on insert when it is left at 0, and payload holds a
 * JSONObject.
 */
package com.dailymotion.shared.eventbus.repository

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.json.JSONObject

@Entity(tableName = "edward_event")
class EdwardEventEntity(
        @PrimaryKey(autoGenerate = true) var id: Int = 0,
        var payload: JSONObject
)
