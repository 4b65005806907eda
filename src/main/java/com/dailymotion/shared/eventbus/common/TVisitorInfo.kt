/*
 * Holds visitor fields, mostly nullable with null defaults; traffic_segment, timezone_offset and
 * visit_number are required, and can_track starts false.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TVisitorInfo(
    val id: String? = null,
    val user_xid: String? = null,
    val session: String? = null,
    val traffic_segment: Int,
    val ip: String? = null,
    val as_number: String? = null,
    val country: String? = null,
    val city: String? = null,
    val url: String? = null,
    val domain: String? = null,
    val timezone_offset: Int,
    val visit_id: Long? = null,
    val visit_number: Int,
    val ad_id: String? = null,
    val can_track: Boolean = false
) {
    /**
     * Sets the three required ints to zero; every other field keeps its default.
     */
    constructor() : this(traffic_segment = 0, timezone_offset = 0, visit_number = 0)

    /**
     * Not a constructor parameter, so it is true on every instance.
     */
    val onsite: Boolean = true
}
