package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.eventbus.common.TAbstractEvent
import com.dailymotion.shared.eventbus.common.TEnvironmentInfo
import com.dailymotion.shared.model.utils.DoNotMinify

/**
 * @property info environment data (mandatory)
 * @property screen screen data (optional)
 * @property section section data (optional)
 * @property component component data (optional)
 * @property status app status (mandatory)
 */
@DoNotMinify
abstract class TUIEvent(
    params: Params,
    sequenceNumberProvider: SequenceNumberProvider
) : TAbstractEvent(sequenceNumberProvider) {

    /**
     * These copy Params into top-level properties after TAbstractEvent's constructor has run. Only
     * screen, section and component may be null.
     */
    val info = params.info
    val screen = params.screen
    val section = params.section
    val component = params.component
    val status = params.status

    /**
     * Bundles the shared context so each subclass constructor forwards a single argument.
     */
    data class Params(
        val info: TEnvironmentInfo,
        val screen: TScreen?,
        val section: TSection?,
        val component: TComponent?,
        val status: TAppStatus
    )
}
