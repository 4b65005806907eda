/*
 * Gives the upload tests a device video with shadowed media data, a login through the app's
 * screens, the share that starts UploadService, and readers for service starts and notifications.
 * UploadNetwork becomes the default HTTP proxy between the app and the stub server. Each
 * connection gets one thread that logs and forwards request bytes and another that copies the
 * response back. Only the first upload request an instance sees is throttled, either held at the
 * limit until released or cut; tests watch this through reached and contentRanges.
 */
package com.dailymotion.partner

import android.Manifest
import android.app.NotificationManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.widget.Button
import android.widget.EditText
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.share.view.ShareActivity
import com.dailymotion.partner.upload.service.UploadService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** Upload tests: a device video shared to the app after logging in, and the platform's part of running UploadService. */
object UploadTestSupport {
    /**
     * 1 shl 20 = 1048576 bytes, so a 256 KiB limit holds the upload at a quarter of the file.
     */
    const val VIDEO_SIZE = 1 shl 20

    /** A video in the device's storage, with the metadata and frame the media framework would read from it. */
    fun deviceVideo(): File {
        val file = File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(VIDEO_SIZE) { (it % 251).toByte() })
        // Registered for the file Uri as well as the plain path, so the shadow retriever answers
        // whichever data source the app opens.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000")
        val path = DataSource.toDataSource(file.path)
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000")
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        // Frame time is in microseconds: 60000 ms * 1000 / 2 = 30,000,000, the middle of the clip.
        ShadowMediaMetadataRetriever.addFrame(path, 60000L * 1000 / 2, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))
        return file
    }

    /** Logs in as the app routes a new user: launcher screen, then the login screen it opens. */
    fun logIn() {
        Robolectric.buildActivity(MainScreenActivity::class.java).setup()
        waitFor("routing to login") { shadowOf(app).peekNextStartedActivity() != null }
        val auth = AppTestSupport.openNextStarted<AuthenticationActivity>()
        auth.findViewById<EditText>(R.id.emailEditText).setText(AppTestSupport.PARTNER_LOGIN)
        auth.findViewById<EditText>(R.id.passwordEditText).setText(AppTestSupport.PARTNER_PASSWORD)
        auth.findViewById<Button>(R.id.loginButton).performClick()
        // Done when the login screen finishes or starts another screen; queued activity starts are
        // then cleared so later peeks do not see them.
        waitFor("logged in") { auth.isFinishing || shadowOf(app).peekNextStartedActivity() != null }
        shadowOf(app).clearNextStartedActivities()
    }

    /** Another app shares [video] (the platform copies EXTRA_STREAM into the ClipData); returns the service the app started, running. */
    fun shareAndStartService(video: File): ServiceController<UploadService> {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val uri = Uri.fromFile(video)
        val send = Intent(Intent.ACTION_SEND).setClass(app, ShareActivity::class.java).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri)
        send.clipData = ClipData.newRawUri(null, uri)
        Robolectric.buildActivity(ShareActivity::class.java, send).setup()
        val start = nextService(UploadService.ACTION_START_UPLOAD_PROCESS)
        return Robolectric.buildService(UploadService::class.java, start).create().startCommand(0, 1)
    }

    /** The next start of UploadService with [action] that the app asked for. */
    fun nextService(action: String): Intent {
        waitFor("service start $action") { shadowOf(app).peekNextStartedService() != null }
        // Consumes the oldest queued service start; any other action fails the check instead of
        // being skipped.
        return shadowOf(app).nextStartedService.also { check(it.action == action) { "started ${it.action}" } }
    }

    /** The text of the upload notification with [id] (1 progress, 2 state), or null. */
    fun notificationText(id: Int): String? =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(id)
            ?.extras?.getCharSequence("android.text")?.toString()
}

/**
 * The device's network between the app and the stand-in (a proxy): the first connection to an upload URL is held, or cut, after [limit] body bytes; later ones pass.
 */
class UploadNetwork(private val limit: Int, private val cut: Boolean) : ProxySelector() {
    private val listener = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    /**
     * As an HTTP proxy it receives absolute-form request lines, which is why serve matches the
     * full StubHarness.url prefix.
     */
    private val proxy = Proxy(Proxy.Type.HTTP, listener.localSocketAddress)
    private val target = URI(StubHarness.url)
    /**
     * Copy-on-write because serve threads add and remove logs while the test thread reads
     * contentRanges.
     */
    private val requests = CopyOnWriteArrayList<ByteArrayOutputStream>()
    val reached = CountDownLatch(1)
    val released = CountDownLatch(1)

    init {
        // Replaces the JVM-wide default, so the latest UploadNetwork created handles every later
        // connection.
        ProxySelector.setDefault(this)
        thread(isDaemon = true) {
            while (true) {
                val client = listener.accept()
                thread(isDaemon = true) { serve(client) }
            }
        }
    }

    /** The Content-Range headers the app sent to upload URLs, in order. */
    fun contentRanges(): List<String> = requests.flatMap { log ->
        Regex("Content-Range: (bytes [^\r]+)").findAll(String(log.toByteArray(), Charsets.ISO_8859_1)).map { it.groupValues[1] }.toList()
    }

    /**
     * Only plain HTTP to the stub's port goes through the proxy; everything else connects
     * directly.
     */
    override fun select(uri: URI): List<Proxy> = listOf(if (uri.scheme == "http" && uri.port == target.port) proxy else Proxy.NO_PROXY)

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: java.io.IOException?) {}

    /**
     * Read and set only under synchronized(this), so at most one upload connection per instance is
     * throttled.
     */
    private var seenUpload = false

    private fun serve(client: Socket) {
        val upstream = Socket(target.host, target.port)
        thread(isDaemon = true) { runCatching { upstream.getInputStream().copyTo(client.getOutputStream()) }; client.close() }
        val log = ByteArrayOutputStream().also { requests.add(it) }
        // True means forward untouched; it stays true for non-upload requests and for later
        // uploads.
        var acted = true
        var headerEnd = -1
        val buffer = ByteArray(8192)
        runCatching {
            while (true) {
                val n = client.getInputStream().read(buffer)
                if (n < 0) break
                var pass = n
                if (headerEnd < 0) {
                    // The header can span reads, so it is searched in everything logged plus this
                    // read; ISO-8859-1 keeps one char per byte, so indices are byte offsets.
                    val head = String(log.toByteArray() + buffer.copyOf(n), Charsets.ISO_8859_1)
                    headerEnd = head.indexOf("\r\n\r\n")
                    if (headerEnd >= 0) synchronized(this) {
                        // The first upload request clears acted and gets throttled; logs of
                        // non-upload requests are dropped from contentRanges.
                        if (head.startsWith("POST ${StubHarness.url}upload/")) acted = seenUpload.also { seenUpload = true } else requests.remove(log)
                    }
                }
                // Trims this read to end exactly limit body bytes past the blank line: with
                // headerEnd 150 and limit 307200, at most 307354 bytes are forwarded.
                if (!acted && headerEnd >= 0) pass = minOf(n, headerEnd + 4 + limit - log.size())
                log.write(buffer, 0, pass)
                upstream.getOutputStream().write(buffer, 0, pass)
                if (pass < n) {
                    acted = true
                    reached.countDown()
                    // When cutting, the app sees a closed connection and the server a short body;
                    // the return inside the inline runCatching leaves serve at once.
                    if (cut) {
                        client.close()
                        upstream.shutdownOutput()
                        return
                    }
                    // When holding, the rest of this read is sent only after the test counts down
                    // released.
                    released.await()
                    log.write(buffer, pass, n - pass)
                    upstream.getOutputStream().write(buffer, pass, n - pass)
                }
            }
        }
        upstream.shutdownOutput()
    }
}
