/*
 * Maps the upload library's state to the UI state, mostly one to one. @file:JvmName sets the name
 * of the Java class that holds these top-level functions.
 */
@file:JvmName("UiRecentUploadKt")

package com.dailymotion.partner.recentuploads.model

import com.dailymotion.upload.model.RecentUpload

/**
 * The else branch sends any state not listed, including ones added later, to Error instead of
 * causing a compile error.
 */
fun RecentUpload.UploadState.toUiRecentUploadState(): UiRecentUpload.UiUploadState =
        when (this) {
            RecentUpload.UploadState.Sending -> UiRecentUpload.UiUploadState.Sending
            RecentUpload.UploadState.Paused -> UiRecentUpload.UiUploadState.Paused
            // SendingDone and LinkingFinished end up as the same UI state, so the UI cannot tell
            // them apart.
            RecentUpload.UploadState.LinkingFinished, RecentUpload.UploadState.SendingDone ->
                UiRecentUpload.UiUploadState.LinkingFinished
            RecentUpload.UploadState.Cancelled -> UiRecentUpload.UiUploadState.Cancelled
            RecentUpload.UploadState.Pending -> UiRecentUpload.UiUploadState.Pending
            RecentUpload.UploadState.Processing -> UiRecentUpload.UiUploadState.Processing
            RecentUpload.UploadState.ProcessingFinished -> UiRecentUpload.UiUploadState.ProcessingFinished
            else -> UiRecentUpload.UiUploadState.Error
        }
