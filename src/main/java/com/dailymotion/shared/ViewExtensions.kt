/*
 * View helpers: a depth-first search for the first view that matches a predicate, plus shortcuts
 * that set visibility and enabled state.
 */
package com.dailymotion.shared

import android.view.View
import android.view.ViewGroup

/**
 * Tests this view first, then searches each child's subtree in index order and stops at the first
 * match.
 */
fun View.findDescendant(predicate: (View) -> Boolean): View? = when {
    predicate(this) -> this
    this is ViewGroup -> {
        var result: View? = null
        for (index in 0 until childCount) {
            result = getChildAt(index).findDescendant(predicate)
            if (result != null) break
        }
        result
    }
    else -> null
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.mask() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}
