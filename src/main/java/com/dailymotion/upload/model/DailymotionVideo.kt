/*
 * Holds a video's metadata. Only xId is required; the other fields default to null, false or an
 * empty tag set.
 */
package com.dailymotion.upload.model

data class DailymotionVideo(
    val xId: String,
    val title: String? = null,
    val description: String? = null,
    val thumbnailUrl: String? = null,
    val category: String? = null,
    val language: String? = null,
    val isPublished: Boolean = false,
    val privacy: Privacy? = null,
    val shareUrl: String? = null,
    val tags: Set<String> = emptySet()
) {
    /**
     * Public and Private hold no fields, so only Password carries data.
     */
    sealed class Privacy {
        class Public : Privacy()
        class Private : Privacy()
        class Password(val password: String) : Privacy()
    }
}
