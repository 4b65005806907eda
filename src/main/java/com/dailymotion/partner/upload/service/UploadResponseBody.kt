/*
 * Carries an upload response as twelve non-null String properties, even numeric-looking ones like
 * size and duration, with data-class equality.
 */
package com.dailymotion.partner.upload.service

data class UploadResponseBody(
    val acodec: String,
    val bitrate: String,
    val dimension: String,
    val duration: String,
    val format: String,
    val hash: String,
    val name: String,
    val seal: String,
    val size: String,
    val streamable: String,
    val url: String,
    val vcodec: String
)
