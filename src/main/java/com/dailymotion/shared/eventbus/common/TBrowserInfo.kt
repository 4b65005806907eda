/*
 * Holder of browser and OS details, each of them nullable.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TBrowserInfo(

    val user_agent: String?,

    val os_family: String?,
    val os_name: String?,
    val ua_name: String?,
    val ua_family: String?,
    val flash_version: String?,
    val locale: String?
) {
    /**
     * The no-argument constructor creates an instance with every field null.
     */
    constructor() : this(null, null, null, null, null, null, null)
}
