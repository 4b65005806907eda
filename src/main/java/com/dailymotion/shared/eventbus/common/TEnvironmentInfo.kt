/*
 * Groups optional environment parts, each null by default; only player and browser are var, so
 * they can be replaced after construction.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TEnvironmentInfo(
    val visitor: TVisitorInfo? = null,
    var player: TPlayerInfo? = null,
    var browser: TBrowserInfo? = null,
    val app: TAppInfo? = null,
    val device: TDeviceInfo? = null,
    val consent: TConsentInfo? = null,
    val landing: TLandingInfo? = null
)
