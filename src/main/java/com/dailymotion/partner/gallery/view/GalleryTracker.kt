package com.dailymotion.partner.gallery.view

import com.dailymotion.partner_tracking.AmplitudeEventTracker

import javax.inject.Inject

/**
 * Every event sent from here carries the "video library" screen name.
 */
class GalleryTracker @Inject constructor(
    private val amplitude: AmplitudeEventTracker
) {
    companion object {
        const val PROPERTY_VALUE_SCREEN_NAME_VIDEO_LIBRARY = "video library"

        /**
         * Both click events use this key, so file clicks and upload clicks can be matched by list
         * position.
         */
        const val PROPERTY_KEY_FILE_POSITION = "position"

        const val EVENT_TYPE_FILE_CLICKED = "user file - clicked"
        const val EVENT_TYPE_UPLOAD_CLICKED = "user file - upload clicked"
    }

    /**
     * Track un event de type "screen viewed" pour l'écran Gallery
     */
    fun trackScreenView() {
        amplitude.trackScreenDisplay(screenName = PROPERTY_VALUE_SCREEN_NAME_VIDEO_LIBRARY)
    }

    /**
     * Track un event de type clic sur un des fichiers de la gallery
     *
     * @param position position du fichier dans la liste
     */
    fun trackFileClicked(position: Int) {
        // The position is sent as its decimal text, for example 3 becomes "3".
        val properties = mapOf(
            PROPERTY_KEY_FILE_POSITION to position.toString()
        )
        amplitude.trackClickEvent(
            eventName = EVENT_TYPE_FILE_CLICKED,
            screenName = PROPERTY_VALUE_SCREEN_NAME_VIDEO_LIBRARY,
            customProperties = properties
        )
    }

    /**
     * Track un event de type clic sur le bouton upload de la galerie
     *
     * @param position position du fichier que l'on souhaite upload dans la liste
     */
    fun trackUploadButtonClicked(position: Int) {
        val properties = mapOf(
            PROPERTY_KEY_FILE_POSITION to position.toString()
        )
        amplitude.trackClickEvent(
            eventName = EVENT_TYPE_UPLOAD_CLICKED,
            screenName = PROPERTY_VALUE_SCREEN_NAME_VIDEO_LIBRARY,
            customProperties = properties
        )
    }

}
