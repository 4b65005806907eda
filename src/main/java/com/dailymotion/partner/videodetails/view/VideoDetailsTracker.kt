/*
 * Turns video-details screen actions into analytics events. Each public method builds a map of
 * string properties from its arguments and passes it to the injected AmplitudeEventTracker,
 * together with a fixed event name and screen name. Enums and booleans are flattened to lowercase
 * labels or "true"/"false", and an error throwable is reduced to a status label. The class keeps
 * no state beyond the tracker, so the methods can be called in any order; the companion object
 * holds the event names and property keys.
 */
package com.dailymotion.partner.videodetails.view

import com.dailymotion.partner_tracking.AmplitudeEventTracker
import com.dailymotion.upload.usecases.DeleteVideo
import com.dailymotion.upload.usecases.SendVideoMetadata
import javax.inject.Inject

class VideoDetailsTracker @Inject constructor(private val amplitude: AmplitudeEventTracker) {

    fun trackScreenView() {
        amplitude.trackScreenDisplay(PROPERTY_VALUE_SCREEN_NAME_VIDEO_DETAILS)

    }

    /**
     * Sends one "video - saved" event with eight properties: the save type label, the privacy
     * label, five field-set flags as "true"/"false", and a status. For example, a publish of a
     * private video with only a title that fails on the network gives type "publish", privacy
     * "private", "title set" "true", the other four flags "false", and status "Network error".
     */
    fun trackVideoSaved(
        type: SaveType,
        privacy: PrivacyView.PrivacyState,
        titleSet: Boolean,
        categorySet: Boolean,
        languageSet: Boolean,
        descriptionSet: Boolean,
        tagsSet: Boolean,
        error: Throwable?
    ) {
        val properties = mapOf(
            PROPERTY_KEY_VIDEO_DETAILS_SAVE_TYPE to type.string,
            PROPERTY_KEY_VIDEO_DETAILS_SAVE_PRIVACY to stringForVideoSaved(privacy),
            PROPERTY_KEY_VIDEO_DETAILS_SAVE_CATEGORY_SET to categorySet.toString(),
            PROPERTY_KEY_VIDEO_DETAILS_SAVE_LANGUAGE_SET to languageSet.toString(),
            PROPERTY_KEY_VIDEO_DETAILS_SAVE_DESCRIPTION_SET to descriptionSet.toString(),
            PROPERTY_KEY_VIDEO_DETAILS_SAVE_TAGS_SET to tagsSet.toString(),
            PROPERTY_KEY_VIDEO_DETAILS_SAVE_TITLE_SET to titleSet.toString(),
            PROPERTY_KEY_VIDEO_DETAILS_SAVE_STATUS to when (error) {
                is SendVideoMetadata.Error.BusinessError -> "Business error"
                is SendVideoMetadata.Error.NetworkError -> "Network error"
                // A null error means the save succeeded. Any throwable other than the two
                // SendVideoMetadata error types falls to the else branch as "unknown error".
                null -> "ok"
                else -> "unknown error"
            }
        )
        amplitude.trackClickEvent(
            eventName = EVENT_TYPE_VIDEO_DETAILS_SAVED,
            screenName = PROPERTY_VALUE_SCREEN_NAME_VIDEO_DETAILS,
            customProperties = properties
        )
    }

    /**
     * The when is an expression over all three privacy states, so adding a state to PrivacyState
     * stops this from compiling until the new state is mapped.
     */
    private fun stringForVideoSaved(privacy: PrivacyView.PrivacyState) = when (privacy) {
        PrivacyView.PrivacyState.PUBLIC -> "public"
        PrivacyView.PrivacyState.PRIVATE -> "private"
        PrivacyView.PrivacyState.PASSWORD -> "password"
    }

    /**
     * Sends a click event with the single fixed property "Play" = "start"; it takes no input.
     */
    fun trackVideoPlayerStart() {
        val properties = mapOf("Play" to "start")
        amplitude.trackClickEvent(
            eventName = EVENT_TYPE_VIDEO_DETAILS_PLAYER_CLICKED,
            screenName = PROPERTY_VALUE_SCREEN_NAME_VIDEO_DETAILS,
            customProperties = properties
        )
    }


    /**
     * Unlike the save event, this maps password-protected videos to the same "private" label as
     * private ones, so share events only ever carry "public" or "private".
     */
    fun trackVideoShare(privacy: PrivacyView.PrivacyState) {
        val properties = mapOf(
            PROPERTY_KEY_VIDEO_DETAILS_SHARE_PRIVACY to when (privacy) {
                PrivacyView.PrivacyState.PUBLIC -> "public"
                PrivacyView.PrivacyState.PRIVATE -> "private"
                PrivacyView.PrivacyState.PASSWORD -> "private"
            })

        // This event is attributed to the "recent uploads" screen name rather than to the
        // video-details constant used by the other events.
        amplitude.trackClickEvent(
            eventName = EVENT_TYPE_VIDEO_DETAILS_SHARE,
            screenName = "recent uploads",
            customProperties = properties
        )
    }

    /**
     * Records the outcome of the delete dialog: the button chosen, whether it was validated, and a
     * status derived from error as for saves but against DeleteVideo's error types. For example,
     * Cancel with Validation.No and a null error gives type "cancel", validation "no" and status
     * "ok".
     */
    fun trackVideoDelete(
        type: DeleteType,
        validation: Validation,
        error: Throwable?
    ) {
        val properties = mapOf(
            PROPERTY_KEY_VIDEO_DETAILS_DELETE_TYPE to when (type) {
                DeleteType.Cancel -> "cancel"
                DeleteType.Delete -> "delete"
                DeleteType.Unknown -> "unknown"
            },
            PROPERTY_KEY_VIDEO_DETAILS_DELETE_VALIDATION to when (validation) {
                Validation.Yes -> "yes"
                Validation.No -> "no"
            },
            PROPERTY_KEY_VIDEO_DETAILS_DELETE_STATUS to when (error) {
                is DeleteVideo.Error.BusinessError -> "Business error"
                is DeleteVideo.Error.NetworkError -> "Network error"
                null -> "ok"
                else -> "unknown error"
            }
        )
        amplitude.trackClickEvent(
            eventName = EVENT_TYPE_VIDEO_DETAILS_DELETE_CLICKED,
            screenName = PROPERTY_VALUE_SCREEN_NAME_VIDEO_DETAILS,
            customProperties = properties
        )
    }



    enum class DeleteType { Cancel, Delete, Unknown }

    enum class Validation { Yes, No }

    /**
     * Each constant carries the exact label sent as the save-type property, so trackVideoSaved
     * reads it directly instead of mapping it with a when.
     */
    enum class SaveType(val string: String) {
        Draft("draft"), Publish("publish"), Save("save")
    }

    /**
     * The delete and save events reuse the same "type" and "status" key strings; they do not
     * collide because each map is sent with a separate event.
     */
    companion object {
        const val EVENT_TYPE_VIDEO_DETAILS_SAVED = "video - saved"
        const val EVENT_TYPE_VIDEO_DETAILS_SHARE = "video - share"
        const val EVENT_TYPE_VIDEO_DETAILS_DELETE_CLICKED = "video - deleted"
        const val PROPERTY_VALUE_SCREEN_NAME_VIDEO_DETAILS = "video details"
        const val EVENT_TYPE_VIDEO_DETAILS_PLAYER_CLICKED = "video player - clicked"

        const val PROPERTY_KEY_VIDEO_DETAILS_SHARE_PRIVACY = "privacy"

        const val PROPERTY_KEY_VIDEO_DETAILS_DELETE_TYPE = "type"
        const val PROPERTY_KEY_VIDEO_DETAILS_DELETE_VALIDATION = "validation"
        const val PROPERTY_KEY_VIDEO_DETAILS_DELETE_STATUS = "status"

        const val PROPERTY_KEY_VIDEO_DETAILS_SAVE_TYPE = "type"
        const val PROPERTY_KEY_VIDEO_DETAILS_SAVE_PRIVACY = "privacy"
        const val PROPERTY_KEY_VIDEO_DETAILS_SAVE_CATEGORY_SET = "category set"
        const val PROPERTY_KEY_VIDEO_DETAILS_SAVE_LANGUAGE_SET = "language set"
        const val PROPERTY_KEY_VIDEO_DETAILS_SAVE_DESCRIPTION_SET = "description set"
        const val PROPERTY_KEY_VIDEO_DETAILS_SAVE_TAGS_SET = "tags set"
        const val PROPERTY_KEY_VIDEO_DETAILS_SAVE_TITLE_SET = "title set"
        const val PROPERTY_KEY_VIDEO_DETAILS_SAVE_STATUS = "status"
    }

}
