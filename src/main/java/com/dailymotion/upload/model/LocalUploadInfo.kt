/*
 * Holds one local upload's record. Only id and state lack defaults; the paths, sizes, URLs, the
 * xId and any failure stored in error are all nullable.
 */
package com.dailymotion.upload.model

data class LocalUploadInfo(
    val id: Long,
    val userId: String? = null,
    val state: UploadState,
    val creationLocalTimestamp: Long? = null,
    val localFilePath: String? = null,
    val filename: String? = null,
    val thumbnailFilePath: String? = null,
    val videoDuration: String? = null,
    val fileSize: Long? = null,
    val uploadUrl: String? = null,
    val mediaUrl: String? = null,
    val xId: String? = null,
    val error: Throwable? = null
) {
    companion object {
        const val INVALID_ID = 0L
    }
}
