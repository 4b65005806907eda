/*
 * Holds the display-ready data for one recent upload and turns it into a row item for the uploads
 * list. The class is Parcelable, and so is every state object, so a whole instance can be written
 * to a Parcel. toListItem works out one privacy label from the publish, private and password
 * flags, checking them in a fixed order. The upload state is passed on unchanged.
 */
package com.dailymotion.partner.recentuploads.model

import android.os.Parcelable
import com.dailymotion.partner.recentuploads.view.RecentUploadsAdapter
import com.dailymotion.partner.recentuploads.view.RecentUploadsVideoView
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UiRecentUpload(
        val xId: String,
        val thumbnailFilePath: String,
        val title: String,
        val url: String,
        val duration: String,
        val category: String? = null,
        val language: String? = null,
        val isPublished: Boolean = false,
        val isPrivate: Boolean = true,
        val isPasswordProtected: Boolean = false,
        val uiUploadState: UiUploadState
) : Parcelable {
    sealed class UiUploadState : Parcelable {
        @Parcelize
        object Sending : UiUploadState()
        @Parcelize
        object Paused : UiUploadState()
        @Parcelize
        object LinkingFinished : UiUploadState()
        @Parcelize
        object Cancelled : UiUploadState()
        @Parcelize
        object Pending : UiUploadState()
        @Parcelize
        object Processing : UiUploadState()
        @Parcelize
        object ProcessingFinished : UiUploadState()
        @Parcelize
        object Error : UiUploadState()
    }

    /**
     * Arguments are positional, and url comes before title here, which is the reverse of this
     * class's field order, so keep both sides aligned when changing either.
     */
    fun toListItem(): RecentUploadsAdapter.Item = RecentUploadsAdapter.Item(
            xId,
            thumbnailFilePath,
            url,
            title,
            duration,
            when {
                // Publication is checked first, so with the defaults (isPublished=false,
                // isPrivate=true) the label is DRAFT, not PRIVATE.
                !isPublished -> RecentUploadsVideoView.Privacy.DRAFT
                // A published upload is PUBLIC only when isPrivate and isPasswordProtected are
                // both false.
                isPrivate || isPasswordProtected -> RecentUploadsVideoView.Privacy.PRIVATE
                else -> RecentUploadsVideoView.Privacy.PUBLIC
            },
            isPublished,
            uiUploadState
    )
}
