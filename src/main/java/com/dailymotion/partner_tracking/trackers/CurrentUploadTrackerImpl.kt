/*
 * Turns upload lifecycle calls from the CurrentUploadTracker interface into Amplitude background
 * events. Each call converts its numbers with toString, packs them into a string map and hands it
 * to trackBackgroundEvent under a fixed event name. No state is kept between the started and
 * stopped calls, so callers pass every value again on stop.
 */
package com.dailymotion.partner_tracking.trackers

import com.dailymotion.partner_tracking.AmplitudeEventTracker
import com.dailymotion.upload.tracking.CurrentUploadTracker
import javax.inject.Inject

class CurrentUploadTrackerImpl @Inject constructor(
    private val amplitude: AmplitudeEventTracker
    ): CurrentUploadTracker {

    companion object {
        const val EVENT_TYPE_UPLOAD_STARTED = "upload - started"
        const val EVENT_TYPE_UPLOAD_STOPPED = "upload - stopped"

        const val PROPERTY_KEY_FILE_SIZE = "size"
        const val PROPERTY_KEY_STOPPED_STATUS = "status"
        const val PROPERTY_KEY_STOPPED_DURATION = "duration"
        const val PROPERTY_KEY_STOPPED_SPEED = "speed"
        const val PROPERTY_KEY_STOPPED_COMPLETION = "completion"
    }

    override fun trackUploadStarted(size: Long) {
        // The map holds only strings because trackBackgroundEvent takes Map<String, String>; a
        // size of 1048576 is sent as "1048576".
        val customProperties = mapOf(
            PROPERTY_KEY_FILE_SIZE to size.toString()
        )
        amplitude.trackBackgroundEvent(EVENT_TYPE_UPLOAD_STARTED, customProperties)
    }

    override fun trackUploadStopped(status: CurrentUploadTracker.Status, size: Long, duration: Long, speed: Long, completion: Int) {
        // A when expression without else must cover every Status value, so adding a value to
        // Status breaks compilation here until a string is chosen for it.
        val statusString = when (status) {
            CurrentUploadTracker.Status.Success -> "success"
            CurrentUploadTracker.Status.Error -> "error"
            CurrentUploadTracker.Status.Cancel -> "cancel"
        }
        // Each number is sent as its decimal text; for example, a completion of 75 becomes "75",
        // and duration and speed are sent as their Long values in text form.
        val customProperties = mapOf(
            PROPERTY_KEY_STOPPED_STATUS to statusString,
            PROPERTY_KEY_FILE_SIZE to size.toString(),
            PROPERTY_KEY_STOPPED_DURATION to duration.toString(),
            PROPERTY_KEY_STOPPED_SPEED to speed.toString(),
            PROPERTY_KEY_STOPPED_COMPLETION to completion.toString()
        )
        amplitude.trackBackgroundEvent(EVENT_TYPE_UPLOAD_STOPPED, customProperties)
    }

}
