/*
 * Covers sharing a published video's link, deleting a video from recent uploads or from its
 * details screen, and previewing it in the player. Each test starts logged in with one shared
 * video. The delete tests confirm the dialog, then deliver the service starts the app asks for
 * until the server and the screen agree. The while-sending cases hold the upload, either at the
 * server or through UploadNetwork, and release that hold again in finally.
 */
package com.dailymotion.partner

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.android.player.sdk.PlayerWebView
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.videodetails.view.PrivacyView
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J6 share a published video's link, J7 delete a video, J9 preview the processed video. */
@RunWith(RobolectricTestRunner::class)
class VideoActionsTest {

    private lateinit var uploads: Uploads
    private lateinit var xid: String

    @Before
    fun setUp() {
        AppTestSupport.pointAppAtServer()
        AppTestSupport.logIn()
        uploads = Uploads()
        xid = uploads.shareVideo()
    }

    @Test
    fun processedVideoLoadsInThePlayer() {
        val details = openDetailsUntilProcessed()
        // Once processing ends, the player is the first child of the player cell, and its video id
        // must be the shared xid.
        val player = details.findViewById<FrameLayout>(R.id.videoDetailsVideoCellPlayer).getChildAt(0) as PlayerWebView
        assertEquals(xid, player.videoId)
    }

    @Test
    fun publishedVideoIsSharedFromRecentUploadsAndDetails() {
        // Publishes as PUBLIC, so the list cell's privacy label turns to the public label before
        // sharing.
        openDetailsUntilProcessed().presenter.publish(xid, "Clip", null, null, null, emptySet(), PrivacyView.Privacy(PrivacyView.PrivacyState.PUBLIC, "", false))
        val main = Uploads.openStarted(MainScreenActivity::class.java)
        val list = listed(main)
        Uploads.waitWithClock("published") { list.getChildAt(0).findViewById<TextView>(R.id.recentUploadsVideoCellPrivacyStatus).text == app.getString(R.string.recent_upload_public_label) }

        list.getChildAt(0).performLongClick()
        Uploads.waitWithClock("share action") { withText(main.window.decorView, app.getString(R.string.share)) != null }
        withText(main.window.decorView, app.getString(R.string.share))!!.performClick()
        assertSharedLink(shadowOf(app).nextStartedActivity)

        list.getChildAt(0).performClick()
        val details = Uploads.openStarted(VideoDetailsActivity::class.java)
        Uploads.waitWithClock("share in the menu") { withText(details.window.decorView, app.getString(R.string.share)) != null }
        withText(details.window.decorView, app.getString(R.string.share))!!.performClick()
        assertSharedLink(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun deleteFromRecentUploadsAsksThenDeletes() {
        val main = AppTestSupport.open<MainScreenActivity>(MainScreenActivity.intent(app, MainScreenActivity.Companion.PAGE.RECENT_UPLOADS))
        val list = listed(main)
        list.getChildAt(0).performLongClick()
        Uploads.waitWithClock("delete action") { withText(main.window.decorView, app.getString(R.string.delete)) != null }
        withText(main.window.decorView, app.getString(R.string.delete))!!.performClick()
        confirm()
        // Delivers the service starts the delete causes until the video is gone from the server
        // and from the list.
        uploads.deliverServiceStarts { xid !in StubHarness.server.videoXids() && list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.recentUploadsEmptyView).visibility)
    }

    @Test
    fun deleteFromDetailsAsksThenDeletesAndCloses() {
        val details = AppTestSupport.open<VideoDetailsActivity>(uploads.lastDetailsIntent!!)
        details.findViewById<View>(R.id.videoDetailsDeleteVideoButton).performClick()
        confirm()
        uploads.deliverServiceStarts { details.isFinishing }
        assertFalse(xid in StubHarness.server.videoXids())
    }

    @Test
    fun deleteFromDetailsWhileSendingCancelsTheUpload() {
        // The hold is counted down again in finally, so a failing step does not leave the server
        // held.
        val release = Uploads.holdServerFromNextVideo()
        try {
            val sending = uploads.shareVideo(linked = false)
            waitFor("upload being sent") { state(sending) == "Sending" }
            val details = AppTestSupport.open<VideoDetailsActivity>(uploads.lastDetailsIntent!!)
            details.findViewById<View>(R.id.videoDetailsDeleteVideoButton).performClick()
            confirm()
            uploads.deliverServiceStarts { state(sending) == "Cancelled" }
            // Released only once Cancelled is stored, so the held request ends after the cancel.
            release.countDown()
            uploads.deliverServiceStarts { details.isFinishing }
            assertFalse(sending in StubHarness.server.videoXids())
            assertNull("the media is never linked", StubHarness.server.videoFile(sending))
            // listed waits for exactly one item, so the cancelled video no longer shows beside the
            // first one.
            listed(AppTestSupport.open(MainScreenActivity.intent(app, MainScreenActivity.Companion.PAGE.RECENT_UPLOADS)))
        } finally {
            release.countDown()
        }
    }

    @Test
    fun deleteFromRecentUploadsWhileSendingCancelsTheUpload() {
        // Created before sharing, so the new video's first upload request is held after 256 KiB.
        val network = UploadNetwork(limit = 256 * 1024, cut = false)
        try {
            // The first upload done, its service stopped itself: the platform creates it again for the next one.
            val sender = Uploads()
            val sending = sender.shareVideo(UploadTestSupport.deviceVideo(), linked = false)
            waitFor("upload being sent") { network.reached.count == 0L && state(sending) == "Sending" }
            val main = AppTestSupport.open<MainScreenActivity>(MainScreenActivity.intent(app, MainScreenActivity.Companion.PAGE.RECENT_UPLOADS))
            val list = main.findViewById<RecyclerView>(R.id.recentUploadsRecyclerView)
            fun duration(cell: View) = cell.findViewById<TextView>(R.id.recentUploadsVideoCellDuration).text.toString()
            Uploads.waitWithClock("both listed") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
            (0 until 2).map { list.getChildAt(it) }.single { duration(it) == "01:00" }.performLongClick()
            Uploads.waitWithClock("delete action") { withText(main.window.decorView, app.getString(R.string.delete)) != null }
            withText(main.window.decorView, app.getString(R.string.delete))!!.performClick()
            confirm()
            sender.deliverServiceStarts { state(sending) == "Cancelled" }
            network.released.countDown()
            Uploads.waitWithClock("gone from the list") { sending !in StubHarness.server.videoXids() && list.adapter!!.itemCount == 1 && list.childCount == 1 }
            assertEquals("00:05", duration(list.getChildAt(0)))
            // A one-second pause lets the released bytes reach the server before checking that the
            // state is still Cancelled.
            val end = System.currentTimeMillis() + 1000
            waitFor("the network's held bytes passing") { System.currentTimeMillis() > end }
            assertEquals("the upload ends cancelled, its media never linked", "Cancelled", state(sending))
        } finally {
            network.released.countDown()
        }
    }

    /**
     * Returns the first of Sending or Cancelled for which exactly one row with this x_id has that
     * state, or null if neither does.
     */
    private fun state(xid: String) = listOf("Sending", "Cancelled").firstOrNull {
        UploadThroughApp.count("SELECT COUNT(*) FROM local_uploads WHERE x_id = '$xid' AND state = '$it'") == 1
    }

    private fun openDetailsUntilProcessed(): VideoDetailsActivity {
        val details = AppTestSupport.open<VideoDetailsActivity>(uploads.lastDetailsIntent!!)
        Uploads.waitWithClock("processing finished and player shown", 20000) {
            details.findViewById<FrameLayout>(R.id.videoDetailsVideoCellPlayer).childCount == 1
        }
        return details
    }

    /**
     * Waits until the adapter has exactly one item and exactly one child view is laid out.
     */
    private fun listed(main: MainScreenActivity): RecyclerView = main.findViewById<RecyclerView>(R.id.recentUploadsRecyclerView).also { list ->
        Uploads.waitWithClock("the upload listed") { list.adapter!!.itemCount == 1 && list.childCount == 1 }
    }

    /** The confirmation dialog is shown; the user confirms. */
    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun assertSharedLink(chooser: Intent?) {
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(StubHarness.url + "video/" + xid, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Depth-first search in child order for the first visible TextView with exactly this text; a
     * view that is not VISIBLE is skipped along with all its children.
     */
    private fun withText(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }
}
