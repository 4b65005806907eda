package com.dailymotion.shared.eventbus.common

import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
abstract class TAbstractEvent(
    sequenceNumberProvider: SequenceNumberProvider
) {
    //Source of the sequence number of this event
    var sequence_source = "app"

    /**
     * Set once at construction; each field is initialized in order, so this timestamp is taken
     * before the sequence number is drawn.
     */
    var created_ts = System.currentTimeMillis()

    //Version of the event format
    fun version(): String {
        return "1.0"
    }

    abstract fun name(): String

    /**
     * Each new event draws the provider's next number once, when it is built.
     */
    var sequence_number = sequenceNumberProvider.nextSequenceNumber()
}
