/*
 * Gson model for the encoding_progress field of a video response.
 */
package com.dailymotion.partner.data.processing.network

import com.google.gson.annotations.SerializedName

data class EncodingProgressResponse(
    @SerializedName("encoding_progress")
    val progress: Int
)
