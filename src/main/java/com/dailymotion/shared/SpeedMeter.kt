/*
 * Debug-logs timings through Timber under a tag. accumulate adds caller-supplied durations to a
 * running total. checkpoint logs the time since creation and since the previous checkpoint, then
 * moves the checkpoint forward.
 */
package com.dailymotion.shared

import timber.log.Timber

class SpeedMeter(val tag: String) {

    companion object {
        /**
         * These are created on first access, so their start time is that moment rather than
         * process start.
         */
        val START_TIME by lazy { SpeedMeter("StartTime") }
        val APOLLO by lazy { SpeedMeter("Apollo") }
    }

    private var acc: Long = 0
    private var startMillis = System.currentTimeMillis()
    private var lastCheckpointMillis = System.currentTimeMillis()

    fun accumulate(a: Long, name: String) {
        acc += a
        val currentTimeMillis = System.currentTimeMillis()
        Timber.d("[%s][%12d][acc=%5d][a=%5d] %s", tag, currentTimeMillis, acc, a, name)
    }

    fun checkpoint(name: String) {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, created at 1000 with the last checkpoint at 1200, a call at 1500 logs 500
        // and 300.
        Timber.d("[%s][%12d][%5d][%5d] %s", tag, currentTimeMillis, currentTimeMillis-startMillis, currentTimeMillis-lastCheckpointMillis, name)
        lastCheckpointMillis = currentTimeMillis
    }
}
