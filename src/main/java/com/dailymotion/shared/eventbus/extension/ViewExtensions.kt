/*
 * Stores TSection and TComponent objects on a View as tags under two resource ids, and reads them
 * back as nullable values.
 */
package com.dailymotion.shared.eventbus.extension

import android.view.View
import com.dailymotion.shared.R
import com.dailymotion.shared.eventbus.ui.TComponent
import com.dailymotion.shared.eventbus.ui.TSection

fun View.setTrackingSection(section: TSection) = setTag(R.id.tracking_section, section)
fun View.getTrackingSection(): TSection? {
    // Returns null when no tag is set; a tag of another type under this id throws
    // ClassCastException.
    return getTag(R.id.tracking_section) as TSection?
}

fun View.setTrackingComponent(component: TComponent) = setTag(R.id.tracking_component, component)
fun View.getTrackingComponent(): TComponent? {
    return getTag(R.id.tracking_component) as TComponent?
}

val View.trackingComponent: TComponent?
    @JvmName("trackingComponent") get() = getTrackingComponent()
