/*
 * Video metadata with every field defaulted; privacy uses DailymotionVideo.Privacy, and tags form
 * a set, so duplicate tags collapse.
 */
package com.dailymotion.upload.model

data class VideoDetails(
    val title: String? = null,
    val description: String? = null,
    val category: String? = null,
    val language: String? = null,
    val isPublished: Boolean = false,
    val privacy: DailymotionVideo.Privacy? = null,
    val shareUrl: String? = null,
    val tags: Set<String> = setOf()
)
