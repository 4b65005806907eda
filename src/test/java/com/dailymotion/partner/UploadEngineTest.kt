/*
 * Runs one upload of the 1 MiB device video through UploadService, with the first upload request
 * held at 256 KiB. The progress notification is checked during the hold and the finished one after
 * release. The test then compares the stored file with the single Content-Range and reads the
 * upload events back from Amplitude's local store.
 */
package com.dailymotion.partner

import com.amplitude.api.Amplitude
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.UploadTestSupport.notificationText
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4: a shared video goes through UploadService to the upload URL, with notifications, and is linked to its video. */
@RunWith(RobolectricTestRunner::class)
class UploadEngineTest {
    @Before
    fun setUp() {
        AppTestSupport.pointAppAtServer()
        // Offline keeps the events in Amplitude's local database, where amplitudeEvents reads
        // them.
        Amplitude.getInstance().setOffline(true)
    }

    @Test
    fun uploadIsSentWithProgressThenLinkedToTheVideo() {
        UploadTestSupport.logIn()
        val network = UploadNetwork(limit = 256 * 1024, cut = false)
        val video = UploadTestSupport.deviceVideo()
        UploadTestSupport.shareAndStartService(video)

        waitFor("upload reaching the upload URL") { network.reached.count == 0L }
        // Checked while the request is held, so the progress notification still shows the text
        // formatted with 0.
        waitFor("progress notification") { notificationText(1) == app.getString(R.string.notification_sending_indicator, 0) }
        network.released.countDown()

        waitFor("finished notification") { notificationText(2) == app.getString(R.string.notification_finished) }
        assertNull("the progress notification is gone", notificationText(1))
        val xid = StubHarness.server.videoXids().single()
        assertArrayEquals("the file, linked to the created video by UpdateVideo", video.readBytes(), StubHarness.server.videoFile(xid))
        // One range over the whole file means no retry; for the 1 MiB video it reads bytes
        // 0-1048575/1048576.
        assertEquals("bytes 0-${video.length() - 1}/${video.length()}", network.contentRanges().single())
        // J12: the upload's start and end reach Amplitude.
        waitFor("upload tracked") { amplitudeEvents().any { it.getString("event_type") == "upload - stopped" } }
        val stopped = amplitudeEvents().last { it.getString("event_type") == "upload - stopped" }
        assertEquals("success", stopped.getJSONObject("event_properties").getString("status"))
        // Exactly one start event shows the upload was not restarted before stopping.
        assertEquals(1, amplitudeEvents().count { it.getString("event_type") == "upload - started" })
    }
}
