/*
 * Snapshot of bytes sent against total bytes, with derived fields computed once.
 */
package com.dailymotion.upload.model

data class UploadProgress(
    val xId: String? = null,
    val sentBytes: Long,
    val totalBytes: Long
) {
    /**
     * A zero total yields 0; e.g. 512 of 2048 bytes gives 25, with integer division truncating.
     */
    val progressInPercent: Int = if (totalBytes == 0L) 0 else (sentBytes * 100 / totalBytes).toInt()
    val isComplete: Boolean = (totalBytes != 0L && sentBytes == totalBytes)
}
