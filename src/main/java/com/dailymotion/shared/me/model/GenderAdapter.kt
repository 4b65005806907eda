/*
 * Moshi adapter converting between a Gender and a plain JSON string; any string other than male or
 * female decodes to null, and a null Gender encodes as an empty string.
 */
package com.dailymotion.shared.me.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GenderAdapter {

    @FromJson
    fun fromJson(value: String): Gender? {
        return when (value) {
            "male" -> Gender.MALE()
            "female" -> Gender.FEMALE()
            else -> {
                null
            }
        }
    }

    @ToJson
    fun toJson(gender: Gender?): String {
        return gender?.value ?: ""
    }
}
