/*
 * Turns user actions on the recent uploads screen into analytics events and sends them through the
 * injected AmplitudeEventTracker. Every event carries the "recent uploads" screen name. Each
 * method first maps its typed input, such as upload state, delete outcome or privacy, to a fixed
 * lowercase string, so the reported values stay a small closed set. The class keeps no state, so
 * callers can use the methods in any order.
 */
package com.dailymotion.partner.recentuploads.view

import com.dailymotion.partner.recentuploads.model.UiRecentUpload
import com.dailymotion.partner_tracking.AmplitudeEventTracker
import com.dailymotion.upload.usecases.DeleteVideo
import javax.inject.Inject

class RecentUploadsTracker @Inject constructor(
    private val amplitude: AmplitudeEventTracker
) {

    fun trackScreenView() {
        amplitude.trackScreenDisplay(PROPERTY_VALUE_SCREEN_NAME_RECENT_UPLOADS)
    }

    fun trackRecentUploadClicked(position: Int, uploadState: UiRecentUpload.UiUploadState) {
        // Several UI states report the same value. Sending and Paused both report "uploading", and
        // the processed, cancelled and error states all report "done". For example, a Paused item
        // at position 3 sends position "3" and status "uploading". The when has no else, so adding
        // a UiUploadState value stops compilation until it is mapped here.
        val status = when (uploadState) {
            UiRecentUpload.UiUploadState.Pending -> "pending"
            UiRecentUpload.UiUploadState.Sending -> "uploading"
            UiRecentUpload.UiUploadState.Paused -> "uploading"
            UiRecentUpload.UiUploadState.ProcessingFinished -> "done"
            UiRecentUpload.UiUploadState.LinkingFinished -> "done"
            UiRecentUpload.UiUploadState.Processing -> "done"
            UiRecentUpload.UiUploadState.Cancelled -> "done"
            UiRecentUpload.UiUploadState.Error -> "done"
        }
        // The position is turned into text so that both property values are strings.
        amplitude.trackClickEvent(
            EVENT_TYPE_RECENT_UPLOAD_CLICKED, PROPERTY_VALUE_SCREEN_NAME_RECENT_UPLOADS, mapOf(
                PROPERTY_KEY_RECENT_UPLOAD_POSITION to position.toString(),
                PROPERTY_KEY_RECENT_UPLOAD_STATUS to status
            )
        )
    }

    fun trackRecentUploadsRefresh() {
        // A refresh sends only the event name and the screen, with no properties.
        amplitude.trackClickEvent(EVENT_TYPE_RECENT_UPLOADS_REFRESH, PROPERTY_VALUE_SCREEN_NAME_RECENT_UPLOADS, emptyMap())
    }

    fun trackVideoDelete(type: DeleteType, validation: Validation, error: Throwable?) {
        amplitude.trackClickEvent(
            EVENT_TYPE_RECENT_UPLOAD_DELETE_CLICKED,
            PROPERTY_VALUE_SCREEN_NAME_RECENT_UPLOADS,
            mapOf(
                PROPERTY_KEY_RECENT_UPLOAD_DELETE_TYPE to
                    when (type) {
                        DeleteType.Cancel -> "cancel"
                        DeleteType.Delete -> "delete"
                        DeleteType.Unknown -> "unknown"
                    },
                PROPERTY_KEY_RECENT_UPLOAD_DELETE_VALIDATION to
                    when (validation) {
                        Validation.Yes -> "yes"
                        Validation.No -> "no"
                    },
                PROPERTY_KEY_RECENT_UPLOAD_DELETE_STATUS to
                    when {
                        error is DeleteVideo.Error.BusinessError -> "Business error"
                        error is DeleteVideo.Error.NetworkError -> "Network error"
                        error != null -> "unknown error"
                        else -> "ok"
                    }
            )
        )
    }

    fun trackVideoShare(privacy: RecentUploadsVideoView.Privacy) {
        amplitude.trackClickEvent(
            EVENT_TYPE_RECENT_UPLOADS_SHARE,
            PROPERTY_VALUE_SCREEN_NAME_RECENT_UPLOADS,
            mapOf(
                PROPERTY_KEY_RECENT_UPLOAD_SHARE_PRIVACY to
                    when (privacy) {
                        RecentUploadsVideoView.Privacy.PUBLIC -> "public"
                        RecentUploadsVideoView.Privacy.PRIVATE -> "private"
                        RecentUploadsVideoView.Privacy.DRAFT -> "draft"
                    }
            )
        )
    }

    /**
     * Reported as "cancel", "delete" and "unknown" in the delete event's type property.
     */
    enum class DeleteType {
        Cancel, Delete, Unknown
    }

    /**
     * Reported as "yes" or "no" in the delete event's validation property.
     */
    enum class Validation {
        Yes, No
    }

    /**
     * These strings are the event names and property keys that analytics receives. The click event
     * and the delete event both use the key "status".
     */
    companion object {
        const val PROPERTY_VALUE_SCREEN_NAME_RECENT_UPLOADS = "recent uploads"
        const val EVENT_TYPE_RECENT_UPLOADS_REFRESH = "video - refreshed"
        const val EVENT_TYPE_RECENT_UPLOAD_CLICKED = "video - clicked"
        const val PROPERTY_KEY_RECENT_UPLOAD_POSITION = "position"
        const val PROPERTY_KEY_RECENT_UPLOAD_STATUS = "status"
        const val EVENT_TYPE_RECENT_UPLOAD_DELETE_CLICKED = "video - deleted"
        const val PROPERTY_KEY_RECENT_UPLOAD_DELETE_TYPE = "type"
        const val PROPERTY_KEY_RECENT_UPLOAD_DELETE_VALIDATION = "validation"
        const val PROPERTY_KEY_RECENT_UPLOAD_DELETE_STATUS = "status"
        const val EVENT_TYPE_RECENT_UPLOADS_SHARE = "video - share"
        const val PROPERTY_KEY_RECENT_UPLOAD_SHARE_PRIVACY = "video privacy"
    }
}
