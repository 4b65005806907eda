/*
 * Mutable tracking section in which only type is required and index defaults to 0.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TSection(
    var type: String,
    var xid : String? = null,
    var index : Int = 0,
)
