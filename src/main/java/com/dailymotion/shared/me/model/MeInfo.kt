/*
 * Profile record built by MeInfoFactory and serialized by MeInfoJsonAdapter; only gender and
 * birthday may be null.
 */
package com.dailymotion.shared.me.model

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class MeInfo(
    val xId: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val name: String,
    val email: String,
    val gender: Gender?,
    val birthday: Date?,
    val totalWatchedVideos: Int
)
