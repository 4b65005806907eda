/*
 * Gives tracking code the application context, and finds a TScreen through
 * SharedUtil.findParentTagFor using the tracking_last_used_screen tag.
 */
package com.dailymotion.shared

import android.content.Context
import android.view.View
import com.dailymotion.shared.eventbus.ui.TScreen

object TrackingBridgeHelper {

    fun context(): Context {
        return ApplicationContext.get()
    }

    fun findScreen(view: View): TScreen? {
        return SharedUtil.findParentTagFor(R.id.tracking_last_used_screen, view, TScreen::class.java)
    }
}
