/*
 * Tracking component with nullable xid and type, a required index, and optional style and tag.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TComponent(
    val xid: String?,
    val type: String?,
    val index: Int,
    val style: String? = null,
    val tag: String? = null
)
