/*
 * Plain holder for whether the miniplayer is activated.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TAppStatus(
    val miniplayer_activated: Boolean
)
