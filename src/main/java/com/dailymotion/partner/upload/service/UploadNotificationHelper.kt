/*
 * Builds and posts the system notifications for an upload over two channels: a low-importance one
 * for the ongoing progress notification and a high-importance, vibrating one for outcomes. Each
 * kind uses a fixed notification id, so repeated calls replace the shown notification instead of
 * stacking new ones. The finished, cancelled and error methods remove the progress notification
 * and post an auto-cancelling outcome. notifyStart does the reverse, clearing any earlier outcome
 * before showing 0%. Tapping any of these notifications opens MainScreenActivity.
 */
package com.dailymotion.partner.upload.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.dailymotion.partner.R
import com.dailymotion.partner.mainscreen.view.MainScreenActivity

import javax.inject.Inject

import timber.log.Timber

class UploadNotificationHelper @Inject constructor(val context: Context) {

    companion object {
        /**
         * Scale for setProgress; callers pass progressPercent in 0..100, so 42 shows a bar 42%
         * full.
         */
        const val MAX_PERCENT = 100
        const val UPLOAD_PROGRESS_CHANNEL_ID =
            "com.dailymotion.partner.upload.service.UPLOAD_PROGRESS_CHANNEL_ID"
        const val UPLOAD_STATE_CHANNEL_ID =
            "com.dailymotion.partner.upload.service.UPLOAD_STATE_CHANNEL_ID"
        /**
         * The LongArray initializer gives a one-element array holding 100, which is passed to
         * setVibrate on outcome notifications.
         */
        val VIBRATION_PATTERN = LongArray(1, { _ -> 100 })
        /**
         * Progress updates all reuse id 1 and outcomes reuse id 2, so each kind shows at most one
         * notification at a time.
         */
        const val UPLOAD_PROGRESS_NOTIFICATION_ID = 1
        const val UPLOAD_STATE_NOTIFICATION_ID = 2
    }

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
        as NotificationManager
    /**
     * Created once and shared as the tap action of every notification built here.
     */
    private val openAppPendingIntent: PendingIntent =
        PendingIntent.getActivity(
            context, 0, Intent(context, MainScreenActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT
        )
    /**
     * Decoded once at construction and reused as the large icon of every notification, rather than
     * decoding it on each update.
     */
    private val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_circle)

    /**
     * Channels exist only from Android O; on older versions NotificationCompat ignores the channel
     * id passed to the builder.
     */
    init {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannels()
        }
    }

    /**
     * Re-creating a channel with an existing id only updates its name and description, so
     * constructing this helper more than once does not duplicate channels.
     */
    @RequiresApi(android.os.Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        val progressChannel = NotificationChannel(
            UPLOAD_PROGRESS_CHANNEL_ID,
            context.getString(R.string.channel_progress_name),
            NotificationManager.IMPORTANCE_LOW
        )
        progressChannel.description = context.getString(R.string.channel_description)
        val stateChannel = NotificationChannel(
            UPLOAD_STATE_CHANNEL_ID,
            context.getString(R.string.channel_state_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        stateChannel.description = context.getString(R.string.channel_description)
        notificationManager.createNotificationChannels(listOf(progressChannel, stateChannel))
    }

    /**
     * Builds a minimal progress notification without posting it; the caller decides how it is
     * shown. Unlike notifyProgress, it sets no title or ongoing flag.
     */
    fun getUploadProgressNotification(progressPercent: Int): Notification {
        return progressNotificationBuilder()
            .setSmallIcon(R.drawable.ic_notification_upload)
            .setProgress(MAX_PERCENT, progressPercent, false)
            .build()
    }

    /**
     * Replaces the progress notification in place under the same id. progressPercent fills both
     * the bar and the sending text, and setOngoing keeps the user from swiping it away mid-upload.
     */
    fun notifyProgress(name: String, progressPercent: Int) {
        Timber.d("notifyProgress($name, $progressPercent)")
        notificationManager.notify(
            UPLOAD_PROGRESS_NOTIFICATION_ID,
            progressNotificationBuilder().apply {
                setWhen(System.currentTimeMillis())
                setContentTitle(name)
                setSmallIcon(R.drawable.ic_notification_upload)
                setProgress(MAX_PERCENT, progressPercent, false)
                setContentText(
                    context.getString(
                        R.string.notification_sending_indicator,
                        progressPercent
                    )
                )
                setOngoing(true)
                setAutoCancel(false)
            }.build()
        )
    }

    fun notifyStart(name: String) {
        Timber.d("notifyStart($name)")
        // Clears any outcome left from an earlier upload before the new progress notification
        // appears.
        notificationManager.cancel(UPLOAD_STATE_NOTIFICATION_ID)
        notificationManager.notify(
            UPLOAD_PROGRESS_NOTIFICATION_ID,
            progressNotificationBuilder().apply {
                setContentTitle(name)
                setSmallIcon(R.drawable.ic_notification_upload)
                setProgress(MAX_PERCENT, 0, false)
                setContentText(
                    context.getString(
                        R.string.notification_sending_indicator,
                        0
                    )
                )
                setOngoing(true)
                setAutoCancel(false)
            }.build()
        )
    }

    fun notifyFinished(name: String) {
        Timber.d("notifyFinished($name)")
        // The progress notification is removed and the outcome is posted under the state id, where
        // auto-cancel dismisses it once tapped.
        notificationManager.cancel(UPLOAD_PROGRESS_NOTIFICATION_ID)
        notificationManager.notify(
            UPLOAD_STATE_NOTIFICATION_ID,
            stateNotificationBuilder().apply {
                setWhen(System.currentTimeMillis())
                setContentTitle(name)
                setContentText(context.getString(R.string.notification_finished))
                setSmallIcon(R.drawable.ic_notification_complete)
                setAutoCancel(true)
            }.build()
        )
    }

    /**
     * Same swap as notifyFinished, with the error icon and the cancelled text.
     */
    fun notifyCancelled(name: String) {
        notificationManager.cancel(UPLOAD_PROGRESS_NOTIFICATION_ID)
        notificationManager.notify(
            UPLOAD_STATE_NOTIFICATION_ID,
            stateNotificationBuilder().apply {
                setWhen(System.currentTimeMillis())
                setContentTitle(name)
                setSmallIcon(R.drawable.ic_notification_error)
                setContentText(context.getString(R.string.notification_cancelled))
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setAutoCancel(true)
            }.build()
        )
    }

    /**
     * Same swap as notifyFinished, with the error icon and error text.
     */
    fun notifyError(name: String) {
        notificationManager.cancel(UPLOAD_PROGRESS_NOTIFICATION_ID)
        notificationManager.notify(
            UPLOAD_STATE_NOTIFICATION_ID,
            stateNotificationBuilder().apply {
                setWhen(System.currentTimeMillis())
                setContentTitle(name)
                setSmallIcon(R.drawable.ic_notification_error)
                setContentText(context.getString(R.string.notification_error_indicator))
                setAutoCancel(true)
            }.build()
        )
    }

    /**
     * Unlike notifyProgress, no progress bar is set, so the paused notification shows the
     * percentage only in its text, with the pause icon.
     */
    fun notifyPaused(name: String, progressPercent: Int) {
        Timber.d("notifyPaused($name, $progressPercent)")
        notificationManager.notify(
            UPLOAD_PROGRESS_NOTIFICATION_ID,
            progressNotificationBuilder().apply {
                setWhen(System.currentTimeMillis())
                setContentTitle(name)
                setContentText(
                    context.getString(
                        R.string.notification_paused_indicator,
                        progressPercent
                    )
                )
                setSmallIcon(R.drawable.ic_notification_pause)
                setOngoing(true)
                setAutoCancel(false)
            }.build()
        )
    }


    /**
     * Restores the progress bar at the given percentage and shows the resuming text, still using
     * the pause icon.
     */
    fun notifyResume(name: String, progressPercent: Int) {
        notificationManager.notify(
            UPLOAD_PROGRESS_NOTIFICATION_ID, progressNotificationBuilder().apply {
                setWhen(System.currentTimeMillis())
                setContentTitle(name)
                setSmallIcon(R.drawable.ic_notification_pause)
                setProgress(MAX_PERCENT, progressPercent, false)
                setContentText(
                    context.getString(
                        R.string.notification_resuming_indicator,
                        progressPercent
                    )
                )
                setOngoing(true)
                setAutoCancel(false)
            }.build()
        )

    }

    /**
     * Base for every notification posted under the progress id. The priority set here only governs
     * ordering before Android O; from O on, the channel importance applies.
     */
    private fun progressNotificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, UPLOAD_PROGRESS_CHANNEL_ID).apply {
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setLargeIcon(bitmap)
            setContentIntent(openAppPendingIntent)
        }
    }

    /**
     * Base for outcome notifications. High priority and vibration take effect only before Android
     * O; from O on, the high-importance channel settings apply instead.
     */
    private fun stateNotificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, UPLOAD_STATE_CHANNEL_ID).apply {
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setLargeIcon(bitmap)
            setVibrate(VIBRATION_PATTERN)
            setContentIntent(openAppPendingIntent)
        }
    }
}
