/*
 * Supplies view lookups; Tracking calls findLeafScreenView on every tick to find the current
 * screen.
 */
package com.dailymotion.shared.eventbus

import android.view.View

import com.dailymotion.shared.eventbus.ui.TScreen

interface TrackingBridge {
    fun hasMiniplayer(): Boolean
    fun findLeafScreenView(): View?
    fun findScreen(view: View): TScreen?
}
