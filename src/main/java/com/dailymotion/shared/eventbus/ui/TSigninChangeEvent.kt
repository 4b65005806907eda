/*
 * UI event that pairs one sign-in change with the shared environment, screen and status
 * parameters.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TSigninChangeEvent(
    val change: TSigninChange,
    params: Params,
    sequenceNumberProvider: SequenceNumberProvider
) : TUIEvent(params, sequenceNumberProvider) {
    /**
     * Constant name, the same for every instance whatever the change holds.
     */
    override fun name(): String = "app_signin_change"
}
