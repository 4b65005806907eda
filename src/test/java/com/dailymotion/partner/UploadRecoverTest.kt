package com.dailymotion.partner

import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.UploadTestSupport.notificationText
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.upload.service.UploadService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J4: a paused upload left by a stopped service is picked up by the RECOVER start the main screen sends. */
@RunWith(RobolectricTestRunner::class)
class UploadRecoverTest {
    @Before
    fun setUp() = AppTestSupport.pointAppAtServer()

    @Test
    fun recoverStartResumesThePausedUpload() {
        UploadTestSupport.logIn()
        val network = UploadNetwork(limit = 200 * 1024, cut = true)
        val video = UploadTestSupport.deviceVideo()
        UploadTestSupport.shareAndStartService(video)
        waitFor("paused notification") { notificationText(1)?.startsWith("Paused") == true }

        // The app starts again (a new service instance); its gallery asks the service to recover.
        Robolectric.buildActivity(MainScreenActivity::class.java).setup()
        val recover = UploadTestSupport.nextService(UploadService.ACTION_RECOVER_CRASHED_PROCESS)
        Robolectric.buildService(UploadService::class.java, recover).create().startCommand(0, 1)

        waitFor("finished notification") { notificationText(2) == app.getString(R.string.notification_finished) }
        val size = video.length()
        assertEquals("bytes ${200 * 1024}-${size - 1}/$size", network.contentRanges().last())
        assertArrayEquals(video.readBytes(), StubHarness.server.videoFile(StubHarness.server.videoXids().single()))
    }
}
