package com.dailymotion.partner

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import android.widget.Button
import android.widget.TextView
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.logInThroughScreen
import com.dailymotion.partner.AppTestSupport.open
import com.dailymotion.partner.AppTestSupport.openNextStarted
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.gallery.view.GalleryFragment
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.permissions.PermissionRequestActivity
import com.dailymotion.partner.share.view.ShareActivity
import com.dailymotion.partner.upload.service.UploadService
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J2: a video picked in the gallery is uploaded; the queue of 5 uploads. */
@RunWith(RobolectricTestRunner::class)
class GalleryUploadTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own; every upload
     * click is followed by deliverNext on it.
     */
    private val uploadService = StartedUploadService()

    @Before
    fun setUp() {
        AppTestSupport.pointAppAtServer()
        DeviceVideos.install()
    }

    @Test
    fun pickedVideoIsUploadedAndItsDetailsOpen() {
        // The later modification time makes birthday.mp4 newest, 500 seconds after holiday.mp4, so
        // the gallery's newest-first order puts holiday.mp4 at position 1.
        val older = DeviceVideos.add("holiday.mp4", 1_700_000_000)
        DeviceVideos.add("birthday.mp4", 1_700_000_500)
        val main = logInToMainScreen()

        // Storage permission missing: the permission screen asks for it, the user allows it.
        val request = shadowOf(app).nextStartedActivity
        val permission = open<PermissionRequestActivity>(request)
        val asked = shadowOf(permission).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(Activity.RESULT_OK, shadowOf(permission).resultCode)
        // The main screen gets RESULT_OK for its request here, as the platform would deliver it
        // when the permission screen finishes.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        // Clearing the started activities lets the later peek see only starts made after this
        // point.
        shadowOf(app).clearNextStartedActivities()

        val list = main.findViewById<RecyclerView>(R.id.galleryRecyclerView)
        // Both parts matter: the count alone can hold before layout binds a view holder for
        // holiday.mp4, and select fails without one.
        waitWithClock("videos listed") { list.adapter!!.itemCount == 2 && list.findViewHolderForItemId(older.id) != null }
        assertEquals("newest first", older.id, list.adapter!!.getItemId(1))
        select(main, older)
        uploadButton(main).performClick()
        uploadService.deliverNext()

        // Peeking leaves the start queued for openNextStarted to take.
        waitWithClock("details opened") { shadowOf(app).peekNextStartedActivity()?.component?.className == VideoDetailsActivity::class.java.name }
        val details = openNextStarted<VideoDetailsActivity>()
        val xid = details.intent.getParcelableExtra<VideoDetailsActivity.Input>(VideoDetailsActivity.INPUT_KEY)!!.xid
        // The xid handed to the details screen must be the last one the server created.
        assertEquals(StubHarness.server.videoXids().last(), xid)
        // The file can still be arriving when the details screen opens, so the byte comparison
        // waits for it.
        waitFor("file received") { StubHarness.server.videoFile(xid) != null }
        assertArrayEquals(older.file.readBytes(), StubHarness.server.videoFile(xid))
    }

    @Test
    fun videoRecordedWhileTheSelectedOneIsScrolledAwayLeavesTheSelectedOneToUpload() {
        // Modification times run from 1_700_000_001 to 1_700_000_045, so clip45 is newest and
        // comes first in the list.
        val videos = (1..45).map { DeviceVideos.add("clip$it.mp4", 1_700_000_000L + it) }
        val selected = videos.last()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = logInToMainScreen()
        val list = main.findViewById<RecyclerView>(R.id.galleryRecyclerView)
        waitWithClock("videos listed") { list.findViewHolderForItemId(selected.id) != null }
        select(main, selected)
        // Scrolling to position 44, the far end, takes clip45 at position 0 out of the bound view
        // holders.
        list.scrollToPosition(videos.size - 1)
        waitWithClock("selected video scrolled away") { list.findViewHolderForItemId(selected.id) == null }

        // A video recorded meanwhile: the media provider tells of it and the gallery lists it first.
        DeviceVideos.add("new.mp4", 1_700_000_900)
        app.contentResolver.notifyChange(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null)
        // 46 items: new.mp4 now takes position 0 and clip45 moves to 1, so the later assertion
        // fails if the upload takes whatever video now sits at the selected one's old position.
        waitWithClock("gallery reloaded") { list.adapter!!.itemCount == videos.size + 1 }
        uploadButton(main).performClick()
        uploadService.deliverNext()

        waitWithClock("details opened") { shadowOf(app).peekNextStartedActivity()?.component?.className == VideoDetailsActivity::class.java.name }
        val xid = openNextStarted<VideoDetailsActivity>().intent.getParcelableExtra<VideoDetailsActivity.Input>(VideoDetailsActivity.INPUT_KEY)!!.xid
        waitFor("file received") { StubHarness.server.videoFile(xid) != null }
        assertArrayEquals(selected.file.readBytes(), StubHarness.server.videoFile(xid))
    }

    @Test
    fun fiveUploadsInTheQueueStopAnotherUntilTheyEnd() {
        val video = DeviceVideos.add("clip.mp4", 1_700_000_000)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = logInToMainScreen()
        val list = main.findViewById<RecyclerView>(R.id.galleryRecyclerView)
        waitWithClock("video listed") { list.findViewHolderForItemId(video.id) != null }
        // Only xids created after this point are counted at the end, whatever the server already
        // holds.
        val before = StubHarness.server.videoXids().size

        // The stand-in server answers nothing meanwhile, as over a slow network: the uploads stay queued.
        synchronized(StubHarness.server) {
            // Five rounds, each needing the button to hide and show again, put five uploads in the
            // queue.
            repeat(5) {
                select(main, video)
                uploadButton(main).performClick()
                uploadService.deliverNext()
            }
            // Tapped directly rather than through select, which would wait for the upload button
            // to show; here it must stay hidden and a dialog appear instead.
            list.findViewHolderForItemId(video.id)!!.itemView.performClick()
            waitWithClock("queue checked") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(app.getString(R.string.multiple_upload_impossible_text), dialog.findViewById<TextView>(android.R.id.message).text.toString())
            assertFalse(main.findViewById<Button>(R.id.uploadButton).isShown)
            dialog.dismiss()

            // Shared from another app meanwhile: the same limit, told in a toast.
            val share = Robolectric.buildActivity(ShareActivity::class.java, DeviceVideos.shareIntent(video.uri)).setup().get()
            waitFor("share refused") { share.isFinishing }
            assertEquals(app.getString(R.string.multiple_upload_impossible_text), ShadowToast.getTextOfLatestToast())
            // Walks the services started so far; none may be a start of the upload process.
            assertFalse(generateSequence { shadowOf(app).nextStartedService }.any { it.action == UploadService.ACTION_START_UPLOAD_PROCESS })
        }

        // Outside the lock the server answers again; the 60 s timeout gives all five uploads time
        // to finish.
        waitFor("five files received", 60000) {
            StubHarness.server.videoXids().drop(before).count { StubHarness.server.videoFile(it) != null } == 5
        }
        // Selecting again succeeds only if the upload button can show once more, now that the
        // queue has emptied.
        select(main, video)
    }

    @Test
    fun refusedStoragePermissionKeepsTheGalleryUnloadedAndClosesAShare() {
        val video = DeviceVideos.add("clip.mp4", 1_700_000_000)
        val main = logInToMainScreen()
        val request = shadowOf(app).nextStartedActivity
        val permission = open<PermissionRequestActivity>(request)
        val asked = shadowOf(permission).lastRequestedPermission
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The permission screen does not finish on refusal by itself; the canceled result is then
        // handed to the main screen.
        assertFalse(permission.isFinishing)
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null)
        val gallery = main.supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().single()
        // No loader under LOADER_ID means the gallery never queried the media provider.
        assertNull("nothing queried without access", LoaderManager.getInstance(gallery).getLoader<Any>(GalleryFragment.LOADER_ID))

        shadowOf(app).clearNextStartedActivities()
        val share = Robolectric.buildActivity(ShareActivity::class.java, DeviceVideos.shareIntent(video.uri)).setup().get()
        val shareRequest = shadowOf(app).nextStartedActivity
        // A share without access starts the permission screen first; a canceled result must then
        // close the share screen.
        assertEquals(PermissionRequestActivity::class.java.name, shareRequest.component!!.className)
        shadowOf(share).receiveResult(shareRequest, Activity.RESULT_CANCELED, null)
        assertTrue(share.isFinishing)
    }

    private fun logInToMainScreen(): MainScreenActivity {
        logInThroughScreen()
        // Peeks rather than pops, so the main screen must be the next started activity, and
        // openNextStarted then takes it.
        waitFor("main screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainScreenActivity::class.java.name }
        return openNextStarted()
    }

    /** Taps the video in the gallery once the upload button is out of sight; the button must slide in. */
    private fun select(main: MainScreenActivity, video: DeviceVideos.Video) {
        // The button from an earlier selection must be gone first, so the next wait sees this
        // tap's slide-in.
        waitWithClock("upload button hidden") { !uploadButton(main).isShown }
        main.findViewById<RecyclerView>(R.id.galleryRecyclerView).findViewHolderForItemId(video.id)!!.itemView.performClick()
        waitWithClock("upload button shown") { uploadButton(main).isShown && uploadButton(main).isEnabled }
    }

    private fun uploadButton(main: MainScreenActivity) = main.findViewById<Button>(R.id.uploadButton)

    /** waitFor, with the main looper's clock running on for layout and the app's slide animations. */
    private fun waitWithClock(what: String, condition: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }
}
