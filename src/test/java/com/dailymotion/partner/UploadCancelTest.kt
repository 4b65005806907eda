/*
 * Checks that a cancel sent while the first upload request is held by UploadNetwork stops the
 * transfer. The cancel goes to the same running service. Only after the cancelled notification are
 * the held bytes released, so the checks show nothing linked and no second request.
 */
package com.dailymotion.partner

import android.content.Intent
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.UploadTestSupport.notificationText
import com.dailymotion.partner.upload.service.UploadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J4: the CANCEL action stops the upload being sent. */
@RunWith(RobolectricTestRunner::class)
class UploadCancelTest {
    @Before
    fun setUp() = AppTestSupport.pointAppAtServer()

    @Test
    fun cancelStopsTheUploadBeingSent() {
        UploadTestSupport.logIn()
        val network = UploadNetwork(limit = 256 * 1024, cut = false)
        val service = UploadTestSupport.shareAndStartService(UploadTestSupport.deviceVideo())
        // The latch reaches zero only when the first upload request has sent 256 KiB of body, so
        // the cancel lands mid-send.
        waitFor("upload reaching the upload URL") { network.reached.count == 0L }
        val xid = StubHarness.server.videoXids().single()

        // The intent UploadManager.cancelUpload sends for this video.
        val cancel = Intent(app, UploadService::class.java).setAction(UploadService.ACTION_CANCEL_UPLOAD_PROCESS)
            .putExtra(UploadService.EXTRA_USER_XID, xid)
        service.withIntent(cancel).startCommand(0, 2)
        waitFor("cancelled notification") { notificationText(2) == app.getString(R.string.notification_cancelled) }
        // Released only after the cancel is shown, so the held request completes after cancelling.
        network.released.countDown()

        Thread.sleep(500)
        assertNull("nothing was linked", StubHarness.server.videoFile(xid))
        // A single Content-Range means no upload request was sent again after the cancel.
        assertEquals(1, network.contentRanges().size)
        assertEquals(null, notificationText(1))
    }
}
