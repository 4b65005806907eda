/*
 * Holds consent fields in a data class, so equality and copy cover every field; each must be
 * given, and none is nullable.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
data class TIABInfo(
    val version: Int,
    val cmp_id: Int,
    val cmp_version: Int,
    val allowed_vendor_ids: List<Int>,
    val max_vendor_id: Int,
    val allowed_purpose_ids: List<Int>,
    val created: String,
    val last_updated: String,
    val consent_screen: Int,
    val consent_language: String
)
