/*
 * Drives the share screen by turning a shared video URI into a file path, checking login and
 * upload queue capacity before starting an upload, and watching upload-info streams to navigate or
 * report errors. onStart resolves the path on the IO scheduler, and only on success opens three
 * main-thread subscriptions: the login check, the last initialized upload info and the current
 * upload info. The login check leads to the queue check, which leads to the upload itself. Every
 * subscription, including those started later from inside callbacks, goes into one
 * CompositeDisposable that unsubscribe clears.
 */
package com.dailymotion.partner.share.view

import android.content.Context
import android.net.Uri

import com.dailymotion.authentication.IsLoggedIn
import com.dailymotion.partner.R
import com.dailymotion.partner.upload.service.VideoFileHelper
import com.dailymotion.upload.model.LocalUploadInfo
import com.dailymotion.upload.model.UploadState
import com.dailymotion.upload.usecases.DeleteFaultyUpload
import com.dailymotion.upload.usecases.GetCurrentUploadInfo
import com.dailymotion.upload.usecases.GetLastInitializedUploadInfo
import com.dailymotion.upload.usecases.IsUploadQueueFull
import com.dailymotion.upload.usecases.UploadVideoFile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SharePresenter @Inject constructor(
    private val view: ShareContract.View,
    private val isLoggedIn: IsLoggedIn,
    private val isUploadQueueFull: IsUploadQueueFull,
    private val deleteFaultyUpload: DeleteFaultyUpload,
    private val lastInitializedUploadInfo: GetLastInitializedUploadInfo,
    private val getCurrentUploadInfo: GetCurrentUploadInfo,
    private val videoFileHelper: VideoFileHelper,
    private val uploadVideoFile: UploadVideoFile
) : ShareContract.Presenter {

    /**
     * Holds subscriptions added both directly and from inside other subscriptions' callbacks.
     * clear rather than dispose is used in unsubscribe, so the container stays usable and onStart
     * can add to it again.
     */
    private val disposables = CompositeDisposable()

    override fun onStart(context: Context, rawVideoUri: Uri) {
        // If the path cannot be resolved, none of the follow-up subscriptions start; the error is
        // logged and shown as a string resource id.
        disposables.add(videoFileHelper.getPath(context, rawVideoUri)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(it.mapToMessage())
                },
                onSuccess = {
                    disposables.add(subscribeToIsLoggedIn(it))
                    disposables.add(subscribeToLastInitializedUploadInfo())
                    disposables.add(subscribeToGetCurrentUploadInfo())
                }
            )
        )
    }

    /**
     * Receives the resolved path only so it can pass it down the chain to the queue check and then
     * to the upload.
     */
    private fun subscribeToIsLoggedIn(videoPath: String): Disposable {
        return isLoggedIn.run()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { response ->
                    when (response) {
                        is IsLoggedIn.Response.Data -> {
                            if (response.isLoggedIn) {
                                // Added to the shared container from inside this callback, so
                                // unsubscribe also cancels a queue check that is still pending.
                                disposables.add(subscribeToIsUploadQueueFull(videoPath))
                            } else {
                                view.onUserNotLoggedIn()
                            }
                        }
                        is IsLoggedIn.Response.Error -> run {
                            Timber.e(response.error)
                            view.showError(response.error.mapToMessage())
                        }
                    }
                }
            )
    }

    /**
     * Handled with onNext, so each emitted upload info reaches handleStateChange while the
     * subscription is alive, not just the first.
     */
    private fun subscribeToGetCurrentUploadInfo(): Disposable {
        return getCurrentUploadInfo.run()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { response ->
                    when (response) {
                        is GetCurrentUploadInfo.Response.Data -> handleStateChange(response.responseValues.currentUploadInfo)
                        is GetCurrentUploadInfo.Response.Error -> run {
                            Timber.e(response.error)
                            view.showError(response.error.mapToMessage())
                        }
                    }
                }
            )
    }

    private fun subscribeToIsUploadQueueFull(videoPath: String): Disposable {
        return isUploadQueueFull.run()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { response ->
                    when (response) {
                        is IsUploadQueueFull.Response.Data -> {
                            if (!response.isQueueFull) {
                                // The upload starts only when the queue reports free space.
                                // Otherwise a fixed message is shown and the path is dropped.
                                disposables.add(subscribeToUploadVideoFile(videoPath))
                            } else {
                                view.showError(R.string.multiple_upload_impossible_text)
                            }
                        }
                        is IsUploadQueueFull.Response.Error -> run {
                            Timber.e(response.error)
                            view.showError(response.error.mapToMessage())
                        }
                    }
                }
            )
    }

    /**
     * Subscribed without callbacks, so nothing here reacts to its result. The returned Disposable
     * is what lets unsubscribe cancel it.
     */
    private fun subscribeToUploadVideoFile(videoPath: String): Disposable {
        return uploadVideoFile.run(UploadVideoFile.RequestValues(videoPath))
            .subscribe()
    }

    /**
     * Like the current-info stream, it is handled per emission, so a later emission with both
     * fields set still triggers navigation.
     */
    private fun subscribeToLastInitializedUploadInfo(): Disposable {
        return lastInitializedUploadInfo.run()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { response ->
                    when (response) {
                        is GetLastInitializedUploadInfo.Response.Data -> handleLastInitializedUploadInfo(response.responseValues.currentUploadInfo)
                        is GetLastInitializedUploadInfo.Response.Error -> run {
                            Timber.e(response.error)
                            view.showError(response.error.mapToMessage())
                        }
                    }
                }
            )
    }

    /**
     * Only GetLastInitializedUploadInfo.Error.NetworkError maps to the network message. Any other
     * throwable, including errors from the login or queue checks, maps to the default message.
     */
    private fun Throwable.mapToMessage(): Int {
        return when (this) {
            is GetLastInitializedUploadInfo.Error.NetworkError -> R.string.error_network
            else -> R.string.error_default
        }
    }

    private fun handleLastInitializedUploadInfo(uploadInfo: LocalUploadInfo) {
        val xId = uploadInfo.xId
        val thumbnailFilePath = uploadInfo.thumbnailFilePath
        // Navigation needs both the xId and the thumbnail path. If either is null, the emission is
        // ignored without any message.
        if (xId != null && thumbnailFilePath != null) {
            view.navigateToVideoDetails(xId, thumbnailFilePath)
        }
    }

    private fun handleStateChange(info: LocalUploadInfo) {
        Timber.v("handleStateChange(${info.state})")
        // Only ErrorState is acted on; every other state falls through to Unit.
        when (info.state) {
            UploadState.ErrorState -> run {
                // Unmatched error values, including null, show the default message.
                when (info.error) {
                    GetCurrentUploadInfo.Error.NetworkError -> view.showError(R.string.error_network)
                    GetCurrentUploadInfo.Error.UriNotHandled -> view.showError(R.string.error_uri_not_handled)
                    GetCurrentUploadInfo.Error.VideoTooShort -> view.showError(R.string.video_too_short_message)
                    else -> view.showError(R.string.error_default)
                }
                // Runs after the message is shown. Its Disposable is not added to the container,
                // so unsubscribe does not cancel it.
                deleteFaultyUpload.run()
                    .subscribe()
            }
            else -> Unit
        }
    }

    override fun unsubscribe() {
        // Disposes every tracked subscription in one call, including nested ones added after
        // onStart returned.
        disposables.clear()
    }
}
