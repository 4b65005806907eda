package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.model.utils.DoNotMinify

/**
 * As a data class, two states are equal only when all four strings match.
 */
@DoNotMinify
data class TState(
    /** state type (mandatory)*/
    val type: String,

    /** tracked object id (mandatory) */
    val xid: String,

    /** action uuid (mandatory) */
    val action_uuid: String,

    /** new value (mandatory) */
    val new_value: String
)
