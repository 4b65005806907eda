/*
 * Builds JSON property objects for screen views, click events and background events, and sends
 * each one through the injected AmplitudeClient. The properties are logged at debug level before
 * each send. Screen and click events carry the screen name under two keys, while background events
 * carry only the caller's map. initialize sets up the client with the application and key and
 * turns on foreground tracking.
 */
package com.dailymotion.partner_tracking

import android.app.Application
import com.amplitude.api.AmplitudeClient
import com.dailymotion.Logger
import org.json.JSONObject
import javax.inject.Inject

class AmplitudeEventTracker @Inject constructor(
    private val amplitudeClient: AmplitudeClient,
    private val logger: Logger
) {

    fun trackScreenDisplay(screenName: String) {
        val properties = JSONObject().apply {
            put(PROPERTY_KEY_SCREEN_NAME, screenName)
            put(PROPERTY_KEY_SCREEN_SPACE, screenName)
        }
        logger.d("Amplitude.logEvent($properties)")
        amplitudeClient.logEvent(EVENT_TYPE_SCREEN_VIEW, properties)
    }

    /**
     * Custom properties are put after the screen keys. JSONObject.put overwrites existing keys, so
     * a custom entry named "screen name" or "screen space" replaces the screen value.
     */
    fun trackClickEvent(eventName: String, screenName: String, customProperties: Map<String, String>) {
        val properties = JSONObject().apply {
            put(PROPERTY_KEY_SCREEN_NAME, screenName)
            put(PROPERTY_KEY_SCREEN_SPACE, screenName)
            customProperties.forEach { put(it.key, it.value) }
        }
        logger.d("Amplitude.logClickEvent($properties)")
        amplitudeClient.logEvent(eventName, properties)
    }

    fun trackBackgroundEvent(eventName: String, customProperties: Map<String, String>) {
        // Copies the map straight into JSON with no screen keys, for events not tied to a screen;
        // for example, a map of "size" to "2048" becomes {"size":"2048"}.
        val properties = JSONObject(customProperties)
        logger.d("Amplitude.logBackgroundEvent($properties)")
        amplitudeClient.logEvent(eventName, properties)
    }

    fun initialize(application: Application, apiKey: String) {
        // enableForegroundTracking is chained on the client that initialize returns.
        amplitudeClient.initialize(application, apiKey).enableForegroundTracking(application)
    }

    companion object {
        const val EVENT_TYPE_SCREEN_VIEW = "screen view"

        const val PROPERTY_KEY_SCREEN_NAME = "screen name"
        const val PROPERTY_KEY_SCREEN_SPACE = "screen space"
    }


}
