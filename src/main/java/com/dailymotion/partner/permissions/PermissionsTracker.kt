/*
 * Reports the permission screen's events to an Amplitude tracker: one screen display per fresh
 * screen, and one click event for each answer to the prompt. Both events use the same screen name.
 */
package com.dailymotion.partner.permissions

import com.dailymotion.partner_tracking.AmplitudeEventTracker
import javax.inject.Inject

/**
 * Helper class that tracks the permissions screen and the permission request results.
 */
class PermissionsTracker @Inject constructor(private val amplitude: AmplitudeEventTracker) {

    companion object {
        const val EVENT_TYPE_PERMISSION_DIALOG_CLICKED = "request authorization - clicked"
        const val PROPERTY_KEY_PERMISSION_TYPE = "Type"
        const val PROPERTY_KEY_PERMISSION_STATUS = "status"
        const val PROPERTY_VALUE_SCREEN_NAME_VIDEO_DETAILS = "permissions screen"
    }

    fun trackScreenView() {
        amplitude.trackScreenDisplay(PROPERTY_VALUE_SCREEN_NAME_VIDEO_DETAILS)
    }

    /**
     * The granted flag becomes "accept" or "denied" in the status property, and the type property
     * is always the read-external-storage label.
     */
    fun trackPermissionResult(granted: Boolean) {
        amplitude.trackClickEvent(
            EVENT_TYPE_PERMISSION_DIALOG_CLICKED,
            PROPERTY_VALUE_SCREEN_NAME_VIDEO_DETAILS,
            mapOf(
                PROPERTY_KEY_PERMISSION_TYPE to "read external storage",
                PROPERTY_KEY_PERMISSION_STATUS to if (granted) "accept" else "denied"
            ))
    }
}
