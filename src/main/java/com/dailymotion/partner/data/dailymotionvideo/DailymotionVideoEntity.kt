/*
 * Defines the Room row for one cached video in dm_videos. The row is keyed by x_id and tied to an
 * owner through user_id, which the DAO uses to replace a user's videos as a group.
 */
package com.dailymotion.partner.data.dailymotionvideo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because x_id is the primary key, an insert under REPLACE overwrites the row with the same xId. A
 * freshly built entity defaults to unpublished, private and not password protected, and all tags
 * sit in a single string column.
 */
@Entity(tableName = "dm_videos")
data class DailymotionVideoEntity(
        @PrimaryKey
        @ColumnInfo(name = "x_id")
        var xId: String,

        @ColumnInfo(name = "user_id")
        var userId: String? = null,

        @ColumnInfo(name = "title")
        var title: String? = null,

        @ColumnInfo(name = "description")
        var description: String? = null,

        @ColumnInfo(name = "thumbnail_url")
        var thumbnailUrl: String? = null,

        @ColumnInfo(name = "category")
        var category: String? = null,

        @ColumnInfo(name = "language")
        var language: String? = null,

        @ColumnInfo(name = "is_published")
        var isPublished: Boolean = false,

        @ColumnInfo(name = "is_private")
        var isPrivate: Boolean = true,

        @ColumnInfo(name = "is_password_protected")
        var isPasswordProtected: Boolean = false,

        @ColumnInfo(name = "share_url")
        var shareUrl: String? = null,

        @ColumnInfo(name = "tags")
        var tags: String? = null
)
