/*
 * Callbacks reporting an upload's start, and its stop with a status and metrics.
 */
package com.dailymotion.upload.tracking

interface CurrentUploadTracker {
    enum class Status { Success, Error, Cancel }

    fun trackUploadStarted(size: Long)
    fun trackUploadStopped(status: Status, size: Long, duration: Long, speed: Long, completion: Int)
}
