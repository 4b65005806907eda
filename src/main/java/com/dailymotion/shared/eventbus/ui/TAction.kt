/*
 * Describes one user action by uuid and gesture, with optional element, referenced item and index;
 * equality compares all six fields.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
data class TAction(
    val uuid: String,
    val gesture: String,
    val ui_element: String? = null,
    val referenced_type: String? = null,
    val referenced_xid: String? = null,
    val ui_element_index: Int? = null
)
