package com.dailymotion.partner.gallery.view

import android.net.Uri
import android.provider.MediaStore

/**
 * Query parameters for [MediaStore] video files.
 */
object GalleryItemQueryContract {

    /**
     * Videos on shared external storage, which is why the storage read permission is required.
     */
    val URI: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * Cursor reads must use these same column names. DATA gives the file path.
     */
    val PROJECTION = arrayOf(COLUMNS.ID, COLUMNS.TITLE, COLUMNS.DATA, COLUMNS.DURATION)

    /**
     * Most recently modified videos come first.
     */
    const val BY_DATE_DESCENDING = MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
    /**
     * Contains all used columns in the [MediaStore] video database.
     */
    object COLUMNS {
        const val ID = MediaStore.Video.Media._ID
        const val TITLE = MediaStore.Video.Media.TITLE
        const val DATA = MediaStore.MediaColumns.DATA
        const val DURATION = MediaStore.Video.Media.DURATION
    }
}
