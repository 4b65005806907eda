/*
 * Immutable holder of device type, model, screen diagonal, width, height, locale and a
 * touch-support flag.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TDeviceInfo(

    val type: String,

    val model: String,
    val diagonal: Float,
    val width: Int,
    val height: Int,
    val locale: String,
    val feature_touch: Boolean
)
