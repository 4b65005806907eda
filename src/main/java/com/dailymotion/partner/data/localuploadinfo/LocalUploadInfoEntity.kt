package com.dailymotion.partner.data.localuploadinfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_uploads")
data class LocalUploadInfoEntity(
    @PrimaryKey(autoGenerate = false) var localId: Long,
    @ColumnInfo(name = "state") var state: String,
    @ColumnInfo(name = "user_id") var userId: String? = null,
    @ColumnInfo(name = "creation_local_timestamp") var creationLocalTimestamp: Long? = null,
    @ColumnInfo(name = "local_file_path") var localFilePath: String? = null,
    @ColumnInfo(name = "file_name") var fileName: String? = null,
    @ColumnInfo(name = "thumbnail_file_path") var thumbnailFilePath: String? = null,
    @ColumnInfo(name = "video_duration") var videoDuration: String? = null,
    @ColumnInfo(name = "upload_url") var uploadUrl: String? = null,
    @ColumnInfo(name = "x_id") var xId: String? = null,
    @ColumnInfo(name = "filesize") var fileSize: Long? = null,
    @ColumnInfo(name = "media_url") var mediaUrl: String? = null,
    @ColumnInfo(name = "error") var error: String? = null
) {
    companion object {
        /**
         * Does no checking on the id. Passing an entity with a duplicate id to the DAO's REPLACE
         * insert overwrites the existing row.
         */
        fun create(id: Long, state: String): LocalUploadInfoEntity {
            return LocalUploadInfoEntity(id, state)
        }
    }
}
