/*
 * Immutable holder of an app's type, id, version, width and height.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TAppInfo(
    val type: String,

    val id: String,

    val version: String,

    val width: Int,
    val height: Int
)
