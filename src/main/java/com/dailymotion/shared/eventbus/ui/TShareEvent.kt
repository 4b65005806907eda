package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.model.utils.DoNotMinify

/**
 * @property action tracked action (mandatory)
 * @property share share data (mandatory)
 *
 * @property info environment data (mandatory)
 * @property screen screen data (optional)
 * @property section section data (optional)
 * @property component component data (optional)
 * @property status app status (mandatory)
 */
@DoNotMinify
class TShareEvent(
    val action: TAction,
    val share: TShare,
    params: Params,
    sequenceNumberProvider: SequenceNumberProvider
) : TUIEvent(params, sequenceNumberProvider) {
    /**
     * This name is the same for every instance, whatever the action, share type or target.
     */
    override fun name(): String = "content_share"
}
