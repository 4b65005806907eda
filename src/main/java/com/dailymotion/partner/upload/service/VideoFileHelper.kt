package com.dailymotion.partner.upload.service

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.URLUtil
import android.widget.ImageView

import com.squareup.picasso.Picasso

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Recurring things we do with files
 */
class VideoFileHelper @Inject constructor() {
    /**
     * Delete a video file only if it is found in the application storage, as we don't want to
     * delete the original file from the user's storage
     */
    fun deleteTemporaryVideoIfNeeded(context: Context, filePath: String) {
        val videoFile = File(filePath)

        // Only files whose path contains the app's filesDir path are deleted, so the user's own
        // video is left in place. A failed delete is only logged.
        if (videoFile.path.contains(context.filesDir.path)) {
            if (videoFile.delete()) {
                Timber.d("deleteTemporaryVideoIfNeeded($filePath) - Success")
            } else {
                Timber.d("deleteTemporaryVideoIfNeeded($filePath) - Fail")
            }
        }
    }

    /**
     * Extract a bitmap from the video to generate a thumbnail and save it
     * into the application storage
     */
    @Throws(IOException::class)
    fun createDirectoryAndSaveFile(context: Context, filePath: String): String {
        val mPath = context.filesDir.path
        val bitmap = ThumbnailUtils.createVideoThumbnail(
            filePath, MediaStore.Images.Thumbnails.MINI_KIND
        ) ?: throw IOException("No thumbnail could be extracted from $filePath")
        // Names have one-second resolution, so two thumbnails made in the same second share
        // "upload_<yyyyMMdd_HHmmss>_.jpg". The older one is deleted below and replaced.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "upload_$timeStamp" + "_.jpg"
        val folder = File(mPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val file = File(folder, imageFileName)

        if (file.exists()) {
            file.delete()
        }

        val fos = FileOutputStream(file)
        // Quality 100 is the highest JPEG quality, so the thumbnail is kept with the least loss.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()

        // The bitmap is unusable after recycle, so this must stay after compress.
        bitmap.recycle()

        return file.absolutePath
    }

    /**
     * Load an ImageView from a network url or a local file path
     */
    fun openFullSizePictureFromFile(imageView: ImageView, fileUrl: String) {
        val picasso = Picasso.with(imageView.context)
        if (URLUtil.isNetworkUrl(fileUrl)) {
            picasso
                    .load(Uri.parse(fileUrl))
                    .into(imageView)
        } else {
            picasso
                    .load(Uri.parse("file://$fileUrl"))
                    .into(imageView)
        }
    }

    /**
     * Get file's duration
     */
    @Throws(IOException::class)
    fun getVideoDuration(context: Context, filePath: String): String {
        Timber.d("filePath=$filePath")

        val mediaMetadataRetriever = MediaMetadataRetriever()
        val duration = try {
            mediaMetadataRetriever.setDataSource(context, Uri.fromFile(File(filePath)))
            // The duration is in milliseconds as a string. When the file has no duration metadata,
            // "5000" (5 seconds) is returned.
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?: "5000"
        } finally {
            mediaMetadataRetriever.release()
        }

        return duration
    }

    /**
     * Convert a video's uri into a path that will be used as
     * a local metadata for the video item in the UI.
     */
    fun getPath(context: Context, uri: Uri): Single<String> {
        // decodeUri runs when the Single is subscribed, and the Single then emits the resolved path,
        // which is empty when the URI cannot be mapped.
        return Single
                .fromCallable { decodeUri(context, uri) }
                .subscribeOn(Schedulers.io())
    }

    private fun decodeUri(context: Context, path: Uri): String {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, path)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(path)) {
                val docId = DocumentsContract.getDocumentId(path)
                // A document id such as "primary:Movies/clip.mp4" splits into the volume "primary"
                // and the relative path "Movies/clip.mp4". The result is "<external
                // storage>/Movies/clip.mp4". An id with no colon makes split[1] throw.
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]

                // Other volumes fall through to the empty result at the end.
                if (PRIMARY.equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/${split[1]}"
                }
                // TODO handle non-primary volumes
            } else if (isDownloadsDocument(path)) {

                val id = DocumentsContract.getDocumentId(path)
                // Only a numeric Downloads document id maps to a row; any other id gives an empty
                // path.
                val contentUri = ContentUris.withAppendedId(Uri.parse(DOWNLOADS_DIRECTORY), id.toLongOrNull() ?: return "")

                return getDataColumn(context, contentUri, null, null) ?: ""
            } else if (isMediaDocument(path)) {
                val docId = DocumentsContract.getDocumentId(path)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]

                var contentUri: Uri? = null
                // Only "video" documents map to a content URI. For other types contentUri stays
                // null, the query throws inside getDataColumn's try, and this returns "".
                when (type) {
                    VIDEO -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                }

                val selection = "_id=?"
                // split[1] is the MediaStore row id matched by "_id=?".
                val selectionArgs = arrayOf<String>(split[1])

                return getDataColumn(context, contentUri, selection, selectionArgs) ?: ""
            }
        } else if (CONTENT.equals(path.scheme, ignoreCase = true)) {
            if (isGooglePhotosUri(path)) {
                // Google Photos URIs are copied into app storage instead of being resolved to a
                // path.
                return getGooglePhotosPath(context, path)
            }

            return getDataColumn(context, path, null, null) ?: ""
        } else if (FILE.equals(path.scheme, ignoreCase = true)) {
            return path.path
        }

        // Any other scheme, or an unresolved document, gives an empty path.
        return ""
    }

    /**
     * Copy a Google Photos video into the application storage and return the copy's path
     */
    private fun getGooglePhotosPath(context: Context, uri: Uri): String {
        // A null descriptor makes the !! below throw.
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
        val inputStream = FileInputStream(fileDescriptor)
        val mPath = context.filesDir.path
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Copies made in the same second share a name, and the later copy replaces the earlier
        // one.
        val videoFileName = "upload_$timeStamp" + ".mp4"
        val folder = File(mPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val file = File(folder, videoFileName)

        if (file.exists()) {
            file.delete()
        }

        try {
            BufferedInputStream(inputStream).use { inputBuffer ->
                BufferedOutputStream(FileOutputStream(file)).use { writer ->
                    val buffer = ByteArray(2048)
                    // read returns -1 at end of stream, which ends the loop.
                    var length = inputBuffer.read(buffer)
                    while (length > 0) {
                        writer.write(buffer, 0, length)
                        length = inputBuffer.read(buffer)
                    }
                }
            }
        } finally {
            parcelFileDescriptor.close()
        }

        return file.absolutePath
    }

    /**
     * Get the value of the data column for this Uri. This is useful for MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    private fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {

        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            // A failed query, including a null uri, is logged and gives null.
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }

        if (cursor == null) {
            return null
        }

        try {
            // Only the first row is read. An empty cursor gives null. The cursor is closed on
            // every path from here.
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                val cursorResult = cursor.getString(index)
                cursor.close()
                return cursorResult
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        cursor.close()

        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority || "com.google.android.apps.photos.contentprovider" == uri.authority
    }

    companion object {
        const val PRIMARY = "primary"
        const val VIDEO = "video"
        const val CONTENT = "content"
        const val FILE = "file"
        const val DOWNLOADS_DIRECTORY = "content://downloads/public_downloads"
    }
}
