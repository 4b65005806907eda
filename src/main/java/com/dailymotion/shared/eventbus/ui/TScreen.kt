/*
 * Screen description in which id, space and name are required; xid is the only mutable property,
 * and the others are optional and fixed once built.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TScreen(
    val id: String,
    val space: String,
    val name: String,
    var xid: String? = null,
    val refresh_id: String? = null,
    val search_query: String? = null,
    val secondary_type: String? = null,
    val secondary_xid: String? = null
)
