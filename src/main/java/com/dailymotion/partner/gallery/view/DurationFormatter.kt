package com.dailymotion.partner.gallery.view

import kotlin.math.min

/**
 * Formats a given duration expressed in milliseconds in a user readable MM:ss or H:MM:ss form
 *
 */
internal class DurationFormatter{

    fun formatDuration(duration: Long): String {
        // Clamps to 99:59:59 so the hour field never exceeds two digits; values at or below the
        // maximum pass through unchanged.
        val truncatedDuration = min(
            MAX_DURATION,
            duration
        ) //we don't support video duration > 99h59m59s

        val hour = truncatedDuration / HOUR_DURATION //find number of hours in duration
        val mins =
            (truncatedDuration - hour * HOUR_DURATION) / MINUTE_DURATION //find number of mins in the available time
        val secs =
            (truncatedDuration - hour * HOUR_DURATION - mins * MINUTE_DURATION) / SECOND_DURATION

        val minsMissingZero = if (mins < 10) "0" else ""
        val secsMissingZero = if (secs < 10) "0" else ""

        // Hours are omitted when zero, e.g. 75000 ms gives "01:15" and 3723000 ms gives "1:02:03";
        // hours are never zero-padded.
        return if (hour == 0L) {
            "$minsMissingZero$mins:$secsMissingZero$secs"
        } else {
            "$hour:$minsMissingZero$mins:$secsMissingZero$secs"
        }
    }

    companion object {
        const val SECOND_DURATION = 1000L
        const val MINUTE_DURATION = 60 * SECOND_DURATION
        const val HOUR_DURATION = 60 * MINUTE_DURATION
        /**
         * 359999000 ms, one second below 100 hours.
         */
        const val MAX_DURATION =
            HOUR_DURATION * 100 - SECOND_DURATION * 1 //we don't support video duration > 99h59m59s
    }
}
