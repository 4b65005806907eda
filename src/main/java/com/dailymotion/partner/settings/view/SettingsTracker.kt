/*
 * Reports settings analytics to Amplitude: a screen display for the settings screen, and a
 * sign-out click event whose validation property records whether the user confirmed or cancelled.
 */
package com.dailymotion.partner.settings.view

import com.dailymotion.partner_tracking.AmplitudeEventTracker
import javax.inject.Inject

class SettingsTracker @Inject constructor(private val amplitude: AmplitudeEventTracker) {

    fun trackScreenView() {
        amplitude.trackScreenDisplay(PROPERTY_VALUE_SCREEN_NAME_SETTINGS)
    }

    /**
     * Both logout tracking methods send the same event name and screen; only the validation value,
     * yes or no, tells them apart.
     */
    fun trackLogoutConfirmed() {
        amplitude.trackClickEvent(
            eventName = EVENT_TYPE_SIGNOUT,
            screenName = PROPERTY_VALUE_SCREEN_NAME_SETTINGS,
            customProperties = mapOf(PROPERTY_KEY_SIGNOUT_VALIDATION to PROPERTY_VALUE_SIGNOUT_YES)
        )
    }

    fun trackLogoutCancelled() {
        amplitude.trackClickEvent(
            eventName = EVENT_TYPE_SIGNOUT,
            screenName = PROPERTY_VALUE_SCREEN_NAME_SETTINGS,
            customProperties = mapOf(PROPERTY_KEY_SIGNOUT_VALIDATION to PROPERTY_VALUE_SIGNOUT_NO)
        )
    }

    /**
     * Event and property strings as they are sent to Amplitude.
     */
    companion object {
        const val EVENT_TYPE_SIGNOUT = "sign out - clicked"
        const val PROPERTY_KEY_SIGNOUT_VALIDATION = "validation"

        const val PROPERTY_VALUE_SCREEN_NAME_SETTINGS = "settings"
        const val PROPERTY_VALUE_SIGNOUT_YES = "yes"
        const val PROPERTY_VALUE_SIGNOUT_NO = "no"
    }
}
