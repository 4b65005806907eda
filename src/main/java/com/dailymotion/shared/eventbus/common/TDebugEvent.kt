/*
 * Event named app_debug that carries a DeepLinkData value; its base constructor stamps the
 * creation time and sequence number.
 */
package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TDebugEvent(
    val deepLinkData: DeepLinkData,
    sequenceNumberProvider: SequenceNumberProvider
) : TAbstractEvent(sequenceNumberProvider) {
    override fun name(): String {
        return "app_debug"
    }

    /**
     * inputUri must be non-null, while canonicalPath and patternMatched may be null.
     */
    @DoNotMinify
    data class DeepLinkData(
        val canonicalPath: String?,
        val patternMatched: String?,
        val inputUri: String,
    )
}
