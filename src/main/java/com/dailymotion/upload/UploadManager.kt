/*
 * Declares control of video uploads: starting one from a file path, cancelling, recovering and
 * resuming. Progress is exposed as an Observable stream, and failures are typed by the sealed
 * UploadError.
 */
package com.dailymotion.upload

import com.dailymotion.upload.model.UploadProgress
import io.reactivex.Completable
import io.reactivex.Observable

interface UploadManager {

    fun getCurrentUploadProgress(): Observable<UploadProgress>

    fun recover(): Unit

    fun tryResume(timeOutMs: Long): Boolean
    fun cancelAllUploads(): Completable
    fun cancelUpload(xId: String): Unit

    fun uploadVideoFile(userXid: String, filePath: String): Unit

    /**
     * Because UploadError is a sealed Throwable, a when over these errors can be exhaustive.
     */
    sealed class UploadError : Throwable() {
        class InvalidVideoFileError : UploadError()
        class DeletedFileError : UploadError()

        class UploadUrlFetchingError : UploadError()

        class EmptyShellSendingError : UploadError()

        class VideoUploadError : UploadError()

        class ResourceLinkingError : UploadError()
    }
}
