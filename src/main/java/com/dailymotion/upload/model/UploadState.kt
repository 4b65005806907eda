/*
 * Flat enum naming each upload stage, including Cancelled and ErrorState.
 */
package com.dailymotion.upload.model

enum class UploadState {
    New,
    FileSelected,
    Initialized,
    Pending,
    Sending,
    Paused,
    SendingDone,
    LinkingFinished,
    Processing,
    ProcessingFinished,
    Cancelled,
    ErrorState
}
