package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.model.utils.DoNotMinify

/**
 * @property state state data (mandatory)
 *
 * @property info environment data (mandatory)
 * @property screen screen data (optional)
 * @property section section data (optional)
 * @property component component data (optional)
 * @property status app status (mandatory)
 */
@DoNotMinify
class TStateEvent(
    val state: TState,
    params: Params,
    sequenceNumberProvider: SequenceNumberProvider
) : TUIEvent(params, sequenceNumberProvider) {
    /**
     * This name is constant, so each state type is reported under it and differs only in the state
     * payload.
     */
    override fun name(): String = "content_state"
}
