/*
 * Immutable record of one upload, identified by xId and url, carrying optional video metadata,
 * privacy flags and the upload's current stage; by default a record is private, unpublished and
 * not password protected.
 */
package com.dailymotion.upload.model

data class RecentUpload(
    val xId: String,
    val thumbnailFilePath: String? = null,
    val title: String? = null,
    val url: String,
    val duration: String? = null,
    val category: String? = null,
    val language: String? = null,
    val isPublished: Boolean = false,
    val isPrivate: Boolean = true,
    val isPasswordProtected: Boolean = false,
    val creationTimestamp: Long? = null,
    val uploadState: UploadState
) {
    /**
     * Each upload stage is a singleton object, so stages compare by identity; inside RecentUpload
     * this name refers to this nested type, not the same-package UploadState enum, whose error
     * value is named ErrorState.
     */
    sealed class UploadState {
        object New : UploadState()
        object FileSelected : UploadState()
        object Initialized : UploadState()
        object Sending : UploadState()
        object Paused : UploadState()
        object SendingDone : UploadState()
        object LinkingFinished : UploadState()
        object Processing : UploadState()
        object ProcessingFinished : UploadState()
        object Cancelled : UploadState()
        object Pending : UploadState()
        object Error : UploadState()
    }
}
