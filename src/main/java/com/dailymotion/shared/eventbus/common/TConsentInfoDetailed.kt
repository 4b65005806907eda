/*
 * Has the same five nullable consent flags as TConsentInfo, plus a required TIABInfo that has no
 * default.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
data class TConsentInfoDetailed(
    val ad: Boolean? = null,
    val xp: Boolean? = null,
    val audience: Boolean? = null,
    val storage: Boolean? = null,
    val perso: Boolean? = null,
    val iab: TIABInfo
)
