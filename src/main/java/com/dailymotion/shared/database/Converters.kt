package com.dailymotion.shared.database

import androidx.room.TypeConverter
import org.json.JSONObject

/**
 * This class is being used to convert complex types to/from a supported type.
 * In other words: we are creating our own custom schema.
 */

class Converters {

	/**
	 * Room stores a JSONObject column as its JSON text and parses it back when reading.
	 */
	@TypeConverter
	fun toString(jsonObject: JSONObject): String {
		return jsonObject.toString()
	}

	@TypeConverter
	fun toJsonObject(string: String): JSONObject {
		return JSONObject(string)
	}
}
