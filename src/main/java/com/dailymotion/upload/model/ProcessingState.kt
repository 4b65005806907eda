/*
 * Pairs a video's xId with an integer processing state value.
 */
package com.dailymotion.upload.model

data class ProcessingState(
    val xId: String,
    val value: Int
)
