/*
 * Holds a landing id and referer; the no-argument constructor sets both to empty strings, not
 * null.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TLandingInfo(
    val id: String? = null,
    val referer: String? = null
) {
    constructor() : this("", "")
}
