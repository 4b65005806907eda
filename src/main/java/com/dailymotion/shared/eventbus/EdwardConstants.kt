package com.dailymotion.shared.eventbus

/**
 * Eventbus keys and version per edwards spec
 */

object EdwardConstants {
	val KEY_NAME = "name"
	val KEY_DATA = "data"
	val KEY_SENT_TS = "sent_ts"

	val KEY_EVENTS = "events"
	val KEY_EDWARDS = "edward"

	/**
	 * Sent under KEY_EDWARDS in the root object of every delivery.
	 */
	val EDWARDS_VERSION = "1.1"

	val KEY_VERSION = "version"
}
