/*
 * UI event named ui_action that carries a TAction, while its Params and sequence provider are
 * passed up to TUIEvent.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TActionEvent(
    val action: TAction,
    params: Params,
    sequenceNumberProvider: SequenceNumberProvider
) : TUIEvent(params, sequenceNumberProvider) {
    override fun name(): String = "ui_action"
}
