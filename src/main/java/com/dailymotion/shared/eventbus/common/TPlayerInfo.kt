/*
 * Describes the player with nullable fields that are all null by default, so callers can set any
 * subset by name.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TPlayerInfo(
    val type: String? = null,
    val version: String? = null,
    val integration: String? = null,
    val secure: Boolean? = null,
    val env: String? = null,
    val embedder: String? = null,
    val autoplay: Boolean? = null,
    val instance_uuid: String? = null
)
