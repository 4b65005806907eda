/*
 * UI event named ui_display that adds no fields and passes its Params and sequence provider to
 * TUIEvent.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TDisplayEvent(params: Params, sequenceNumberProvider: SequenceNumberProvider) : TUIEvent(params, sequenceNumberProvider) {
    override fun name(): String = "ui_display"
}
