/*
 * Tests the recent uploads tab using uploads made through the app's own share path. Uploads plays
 * the device and the platform. It creates one UploadService and registers its binder, so the app's
 * binds reach that instance. It writes a video file with shadowed decoder metadata and opens
 * ShareActivity with an ACTION_SEND intent. It then feeds each queued startService intent to the
 * service until VideoDetailsActivity is started. The tests open MainScreenActivity on the
 * RECENT_UPLOADS page and wait, advancing the main looper, for the row to show duration,
 * processing state, upload progress or a title changed on the server.
 */
package com.dailymotion.partner

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.share.view.ShareActivity
import com.dailymotion.partner.upload.service.UploadService
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** J5: the recent uploads tab lists the user's upload with its state, and the processing state polled from the API. */
@RunWith(RobolectricTestRunner::class)
class RecentUploadsTest {
    @Before
    fun setUp() = AppTestSupport.pointAppAtServer()

    @Test
    fun recentUploadsListTheUploadThenItsProcessing() {
        AppTestSupport.logIn()
        val uploads = Uploads()
        uploads.shareVideo()
        val main = AppTestSupport.open<MainScreenActivity>(MainScreenActivity.intent(app, MainScreenActivity.Companion.PAGE.RECENT_UPLOADS))

        val list = main.findViewById<RecyclerView>(R.id.recentUploadsRecyclerView)
        // Both counts are checked, because the adapter can hold the item before the RecyclerView
        // has laid out a child to read views from.
        Uploads.waitWithClock("the upload listed") { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        // The 5000 ms duration that deviceVideo registers for the file is shown as 00:05.
        assertEquals("00:05", list.getChildAt(0).findViewById<TextView>(R.id.recentUploadsVideoCellDuration).text.toString())
        Uploads.waitWithClock("processing shown") {
            list.getChildAt(0).findViewById<TextView>(R.id.recentUploadsVideoCellUploadStateLabel1).text == app.getString(R.string.processing_label_1)
        }
        // This wait has a longer 20-second limit. It passes once the row's upload state views are
        // no longer VISIBLE, whether hidden or gone.
        Uploads.waitWithClock("processing finished", 20000) {
            list.getChildAt(0).findViewById<View>(R.id.recentUploadsVideoCellUploadStateViews).visibility != View.VISIBLE
        }
    }

    @Test
    fun recentUploadsShowTheProgressOfTheUploadBeingSent() {
        AppTestSupport.logIn()
        // The lines below rely on two latches of UploadNetwork: reached is counted down once the
        // upload is being held, and released is counted down to let it continue.
        val network = UploadNetwork(limit = 256 * 1024, cut = false)
        try {
            val uploads = Uploads()
            // Large enough that the device's socket buffers can't take it all while the network holds it.
            val xid = uploads.shareVideo(uploads.deviceVideo("large.mp4").apply { writeBytes(ByteArray(16 shl 20)) }, linked = false)
            waitFor("upload held partway") { network.reached.count == 0L }
            val main = AppTestSupport.open<MainScreenActivity>(MainScreenActivity.intent(app, MainScreenActivity.Companion.PAGE.RECENT_UPLOADS))
            val list = main.findViewById<RecyclerView>(R.id.recentUploadsRecyclerView)
            Uploads.waitWithClock("the upload listed") { list.adapter!!.itemCount == 1 && list.childCount == 1 }
            val bar = list.getChildAt(0).findViewById<ProgressBar>(R.id.recentUploadsVideoCellProgressBar)
            var sent = -1
            // The expected percentage is read again on each pass from the service's progress
            // observable. The bar and the label are therefore compared with the current value, not
            // a fixed number.
            Uploads.waitWithClock("the current progress shown") {
                sent = uploads.service.get().uploadProgressObservable.value!!.progressInPercent
                bar.visibility == View.VISIBLE && bar.progress == sent &&
                    list.getChildAt(0).findViewById<TextView>(R.id.recentUploadsVideoCellProgress).text == "$sent%"
            }
            // A value from 1 to 99 shows the upload was caught midway, neither before any byte nor
            // after the last.
            assertTrue("sent partway: $sent%", sent in 1..99)
            // Releasing the network lets the remaining bytes through, and the test then waits
            // until the server holds a file for this xid.
            network.released.countDown()
            waitFor("upload sent and linked") { StubHarness.server.videoFile(xid) != null }
        } finally {
            // Counted down again on every exit path, so a failing assertion never leaves the
            // upload held. A countDown on a latch already at zero has no effect.
            network.released.countDown()
        }
    }

    @Test
    fun pullToRefreshShowsWhatChangedOnTheServer() {
        AppTestSupport.logIn()
        val xid = Uploads().shareVideo()
        val main = AppTestSupport.open<MainScreenActivity>(MainScreenActivity.intent(app, MainScreenActivity.Companion.PAGE.RECENT_UPLOADS))
        val list = main.findViewById<RecyclerView>(R.id.recentUploadsRecyclerView)
        // Reads the first row's title each time it is called, so it sees the text after the row is
        // bound again.
        fun title() = list.getChildAt(0).findViewById<TextView>(R.id.recentUploadsVideoCellTitle).text.toString()
        Uploads.waitWithClock("the upload listed") { list.adapter!!.itemCount == 1 && list.childCount == 1 }

        // The rename goes straight to the server over HTTP, so the app's list shows the old title
        // until it reloads.
        renameFromAnotherClient(xid, "Renamed on the web")
        // The user's swipe: the spinner starts and the layout calls the listener the screen registered.
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.recentUploadsSwipeToRefresh)
        // SwipeRefreshLayout keeps its listener in the private mListener field, so reflection
        // reads the one the screen registered. Setting isRefreshing and calling onRefresh then
        // replays what a swipe triggers.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        swipe.isRefreshing = true
        listener.onRefresh()
        // Passes only when the new title is shown and the spinner is off, so the screen must both
        // reload and end the refresh.
        Uploads.waitWithClock("refreshed") { title() == "Renamed on the web" && !swipe.isRefreshing }
    }

    /** Another client of the same account (the website) renames the video on the server. */
    private fun renameFromAnotherClient(xid: String, title: String) {
        // Posts a body with the given content type and an optional bearer token, then parses the
        // reply as JSON. Reading inputStream throws on an HTTP error status, which fails the test.
        fun post(path: String, type: String, body: String, token: String? = null): JsonObject {
            val connection = URL(StubHarness.url + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", type)
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            connection.outputStream.use { it.write(body.toByteArray()) }
            return Gson().fromJson(connection.inputStream.reader().readText(), JsonObject::class.java)
        }
        // A password grant using the app's client id and secret and the test partner's e-mail and
        // password.
        val login = "grant_type=password&client_id=${StubHarness.CLIENT_ID}&client_secret=${StubHarness.CLIENT_SECRET}" +
            "&username=${AppTestSupport.PARTNER_LOGIN}&password=${AppTestSupport.PARTNER_PASSWORD}"
        val token = post("oauth/token", "application/x-www-form-urlencoded", login)["access_token"].asString
        // A GraphQL UpdateVideo operation posted to the server's base URL with the token. The
        // assertion checks that the reply carries the new title.
        val update = post("", "application/json", """{"operationName":"UpdateVideo","variables":{"updateInput":{"xid":"$xid","title":"$title"}}}""", token)
        assertEquals(title, update["data"].asJsonObject["updateVideo"].asJsonObject["video"].asJsonObject["title"].asString)
    }
}

/** Uploads made through the app's own path; the test plays only the device's and the platform's part. */
class Uploads {
    /** The one UploadService instance, as the platform keeps it: bound to by the app, and handed its start commands. */
    val service: ServiceController<UploadService> = Robolectric.buildService(UploadService::class.java).create().also {
        // The binder from onBind(null) is what Robolectric returns for any bindService to this
        // component, so the app talks to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadService::class.java), it.get().onBind(null))
    }
    /**
     * Grows with each delivered start, so every startCommand gets a new start id.
     */
    private var startId = 0
    /**
     * Holds the details intent of the most recent share.
     */
    var lastDetailsIntent: Intent? = null

    /** The device's part: a 5-second video on its storage, the frame and metadata its decoder reads. */
    fun deviceVideo(name: String = "clip.mp4"): File {
        // The bytes are a repeating 0 to 255 pattern, since toByte wraps. What the app reads about
        // the video comes from the metadata registered for this path below.
        val file = File(app.cacheDir, name).apply { writeBytes(ByteArray(48 * 1024) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        // One 320x240 frame at 2,500,000 microseconds, half of the 5000 ms duration. The shadow
        // returns it when a frame at that time is asked for.
        ShadowMediaMetadataRetriever.addFrame(file.path, 2_500_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))
        return file
    }

    /** Shares a device video to the app (ACTION_SEND), delivers the service starts it asks for; returns the new video's xid. */
    fun shareVideo(file: File = deviceVideo(), linked: Boolean = true): String {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val uri = Uri.fromFile(file)
        val share = Intent(Intent.ACTION_SEND).setClass(app, ShareActivity::class.java).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri)
        // The URI is set both as EXTRA_STREAM and as clip data, so the activity finds it in either
        // place.
        share.clipData = ClipData.newRawUri(null, uri)
        AppTestSupport.open<ShareActivity>(share)
        var details: Intent? = null
        deliverServiceStarts {
            // Started activities are drained until one for VideoDetailsActivity turns up, and any
            // others drained on the way are discarded. Once found, the intent is kept and later
            // passes skip the drain.
            details = details ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == VideoDetailsActivity::class.java.name }
            details != null
        }
        lastDetailsIntent = details
        // The xid comes from the Input parcelable in the details intent. A missing extra throws
        // here.
        val xid = details!!.getParcelableExtra<VideoDetailsActivity.Input>(VideoDetailsActivity.INPUT_KEY)!!.xid
        // With linked true, the method returns only after the server holds a file for the xid.
        // With linked false, the upload may still be running when it returns.
        if (linked) waitFor("upload sent and linked") { StubHarness.server.videoFile(xid) != null }
        return xid
    }

    /** The platform's part of startService: each start the app asked for goes to the service, until [condition] holds. */
    fun deliverServiceStarts(timeoutMs: Long = 15000, condition: () -> Boolean) = waitFor("service start", timeoutMs) {
        // Each queued service intent is delivered in order, whatever its component. Start ids run
        // 1, 2, 3 across the whole Uploads instance.
        generateSequence { shadowOf(app).nextStartedService }.forEach { service.withIntent(it).startCommand(0, ++startId) }
        condition()
    }

    companion object {
        /** From the next video created on, the stand-in answers nothing (as over a slow network) until the latch is counted down. */
        fun holdServerFromNextVideo(): CountDownLatch {
            val server = StubHarness.server
            // The number of videos now. The hold starts only when the server lists more than this.
            val before = server.videoXids().size
            val release = CountDownLatch(1)
            thread(isDaemon = true) {
                while (true) {
                    // The latch is awaited inside synchronized(server), so the server's monitor
                    // stays held until release. Server code that locks the same object cannot run
                    // meanwhile.
                    synchronized(server) { if (server.videoXids().size > before) { release.await(); return@thread } }
                    // Polls every millisecond. The thread is a daemon, so a hold never released
                    // does not keep the JVM alive.
                    Thread.sleep(1)
                }
            }
            return release
        }

        fun <T : Activity> openStarted(type: Class<T>): T = AppTestSupport.open(AppTestSupport.awaitStarted(type))

        /** waitFor, with the main looper's clock moving so the app's animations run. */
        fun waitWithClock(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) = waitFor(what, timeoutMs) {
            // Before each check, 100 ms of main-looper time run, so delayed messages and
            // animations move on between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            condition()
        }
    }
}
