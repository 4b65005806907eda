package com.dailymotion.shared.eventbus

/**
 * Interface to abstract sequence number generation
 */

interface SequenceNumberProvider {
	fun nextSequenceNumber(): Int
}
