package com.dailymotion.partner

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.dailymotion.partner.AppTestSupport.app
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import kotlin.random.Random

/**
 * The device's part for videos, which Robolectric lacks: a media provider stand-in for the "media"
 * authority (its video table), small real files on external storage, and what the media
 * retriever reads from them (duration, size, a frame).
 */
object DeviceVideos {
    class Video(val id: Long, val uri: Uri, val file: File)

    /** Registers the media provider stand-in; call once per test. */
    fun install() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Writes a small video file, adds its row to the media provider and its data to the retriever. */
    fun add(name: String, modifiedSeconds: Long, durationMs: Long = 8000): Video {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).apply { mkdirs() }
        val file = File(dir, name).apply { writeBytes(Random.nextBytes(40_000)) }
        for (source in listOf(DataSource.toDataSource(file.absolutePath), DataSource.toDataSource(app, Uri.fromFile(file)))) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
            ShadowMediaMetadataRetriever.addFrame(source, durationMs * 1000 / 2, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))
        }
        val uri = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Video.Media.TITLE, name)
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.Video.Media.DURATION, durationMs)
            put(MediaStore.MediaColumns.DATE_MODIFIED, modifiedSeconds)
        })!!
        return Video(ContentUris.parseId(uri), uri, file)
    }

    /** The sending app's ACTION_SEND for [uri], as the platform delivers it: EXTRA_STREAM copied into ClipData, resolved to its activity. */
    fun shareIntent(uri: Uri): Intent {
        val send = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, uri)
        send.migrateExtraStreamToClipData(app)
        return send.setComponent(app.packageManager.resolveActivity(send, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) })
    }

    /** The media provider's video table, held in memory: content://media/external/video/media[/id]. */
    class MediaProvider : ContentProvider() {
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, title TEXT, _data TEXT, duration INTEGER, date_modified INTEGER)")
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            val item = uri.pathSegments.size > 3
            return SQLiteQueryBuilder().apply { tables = "video" }
                .query(db, projection, if (item) "_id=?" else selection, if (item) arrayOf(uri.lastPathSegment!!) else args, null, null, sortOrder)
                .apply { setNotificationUri(context!!.contentResolver, uri) }
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("video", null, values))
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }
}
