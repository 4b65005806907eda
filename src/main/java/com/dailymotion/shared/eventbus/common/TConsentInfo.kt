/*
 * Data class of five nullable consent flags, each defaulting to null, with value-based equality.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
data class TConsentInfo(
    val ad: Boolean? = null,
    val xp: Boolean? = null,
    val audience: Boolean? = null,
    val storage: Boolean? = null,
    val perso: Boolean? = null
)
