package com.dailymotion.partner

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.share.view.ShareActivity
import com.dailymotion.partner.upload.service.UploadService
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** A video uploaded the way the app does it: logged in through the app, a file shared to ShareActivity. */
object UploadThroughApp {
    /** The upload service the app asked to start, as the platform runs it. */
    lateinit var service: ServiceController<UploadService>

    /** The next service start the app asked for with [action]; other starts are passed over. */
    fun nextServiceStart(action: String): Intent {
        var intent: Intent? = null
        waitFor("service start $action") {
            intent = shadowOf(app).nextStartedService?.takeIf { it.action == action }
            intent != null
        }
        return intent!!
    }

    /**
     * Plays the sending app and the platform: a small video file on the device (with the data the
     * media retriever reads), the permission granted, the file shared to ShareActivity, and the
     * upload service started as the app asks. Returns the details screen intent the app starts.
     */
    fun shareVideo(sizeBytes: Int = 64 * 1024): Intent {
        val file = File(app.cacheDir, "clip-${System.nanoTime()}.mp4").apply { writeBytes(ByteArray(sizeBytes) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64")
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48")
        ShadowMediaMetadataRetriever.addFrame(file.absolutePath, 2_500_000L, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val uri = Uri.fromFile(file)
        val send = Intent(Intent.ACTION_SEND).setClass(app, ShareActivity::class.java).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri)
        send.clipData = ClipData.newRawUri(null, uri)
        Robolectric.buildActivity(ShareActivity::class.java, send).setup()
        service = Robolectric.buildService(UploadService::class.java, nextServiceStart(UploadService.ACTION_START_UPLOAD_PROCESS))
            .create().startCommand(0, 1)
        return AppTestSupport.awaitStarted(VideoDetailsActivity::class.java)
    }

    /** A count read from the app's database. */
    fun count(sql: String): Int = SQLiteDatabase.openDatabase(app.getDatabasePath("partner.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery(sql, null).use { it.moveToFirst(); it.getInt(0) }
    }

    /** The stored state of the (only) upload. */
    fun uploadState(): String? = SQLiteDatabase.openDatabase(app.getDatabasePath("partner.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery("SELECT state FROM local_uploads", null).use { if (it.moveToFirst()) it.getString(0) else null }
    }

    fun xid(detailsIntent: Intent): String =
        detailsIntent.getParcelableExtra<VideoDetailsActivity.Input>(VideoDetailsActivity.INPUT_KEY)!!.xid
}
