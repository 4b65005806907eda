/*
 * Drives the gallery screen. start subscribes to the current and last-initialized upload streams
 * and to the view's selection stream, and unsubscribe clears all of them. A selection checks
 * whether the upload queue is full, then shows either the upload button or a dialog that State and
 * notifyDialogClosed keep to a single copy. A current upload in an error state shows a mapped
 * message and deletes the faulty upload. uploadVideo shows a loader and sends a NotSignedInError
 * to authentication.
 */
package com.dailymotion.partner.gallery.view

import com.dailymotion.partner.R
import com.dailymotion.upload.model.LocalUploadInfo
import com.dailymotion.upload.model.UploadState
import com.dailymotion.upload.usecases.DeleteFaultyUpload
import com.dailymotion.upload.usecases.GetCurrentUploadInfo
import com.dailymotion.upload.usecases.GetLastInitializedUploadInfo
import com.dailymotion.upload.usecases.IsUploadQueueFull
import com.dailymotion.upload.usecases.RecoverCrashedUploads
import com.dailymotion.upload.usecases.UploadVideoFile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

class GalleryPresenter @Inject constructor(
    private val view: GalleryContract.View,
    private val recoverCrashedUploads: RecoverCrashedUploads,
    private val getCurrentUploadInfo: GetCurrentUploadInfo,
    private val deleteFaultyUpload: DeleteFaultyUpload,
    private val getLastInitializedUploadInfo: GetLastInitializedUploadInfo,
    private val isUploadQueueFull: IsUploadQueueFull,
    private val uploadVideoFile: UploadVideoFile
) : GalleryContract.Presenter {
    /**
     * Holds the subscriptions added in start and showButtonOrDialog. clear disposes them but keeps
     * the container usable, so start can run again after unsubscribe.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Records whether the queue-full dialog is open, so that repeated selections while it is
     * visible do not open more dialogs.
     */
    var state = State(false)

    override fun start() {
        subscriptions.add(recoverCrashedUploads.run().subscribe())
        subscriptions.add(
            getCurrentUploadInfo.run().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    when (it) {
                        is GetCurrentUploadInfo.Response.Error -> view.showError(
                           mapToMessage(it.error)
                        )
                        is GetCurrentUploadInfo.Response.Data -> handleStateChange(it.responseValues.currentUploadInfo)
                    }
                })
        )

        subscriptions.add(
            getLastInitializedUploadInfo.run().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    when (it) {
                        is GetLastInitializedUploadInfo.Response.Error -> view.showError(
                            mapToMessage(it.error)
                        )
                        is GetLastInitializedUploadInfo.Response.Data -> handleLastInitializedUpload(it.responseValues.currentUploadInfo)
                    }
                })
        )
        // Resets the view before selection events arrive, so the screen starts with no item
        // selected and no upload button.
        view.hideUploadButton()
        view.unselectItem()

        subscriptions.add(
            view.selectionStateObservable.subscribeBy(onError = {
                view.showError(R.string.error_default)
                it.printStackTrace()
            }, onNext = { hasSelectedItem -> handleSelectionChange(hasSelectedItem) })
        )
    }

    override fun unsubscribe() {
        subscriptions.clear()
    }

    private fun handleSelectionChange(hasSelectedItem: Boolean) {
        if (hasSelectedItem)
            showButtonOrDialog()
        else
            view.hideUploadButton()
    }

    private fun showButtonOrDialog() {
        subscriptions.add(isUploadQueueFull.run().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = {
                Timber.v("showButtonOrDialog()")
                when (it) {
                    is IsUploadQueueFull.Response.Error -> view.showError(R.string.error_default)
                    is IsUploadQueueFull.Response.Data -> {
                        // Example: if the queue is not full, the button is shown. If the queue is
                        // full and no dialog is open, the flag is set and the dialog is shown
                        // once. If the queue is full and the flag is already true, nothing
                        // happens.
                        if (!it.isQueueFull) {
                            view.showUploadButton()
                        } else if (!state.isShowingModalDialog) {
                            state.isShowingModalDialog = true
                            view.showNoSelectionPossible()
                        }
                    }
                }
            }
        ))
    }

    override fun notifyDialogClosed() {
        // The view must call this when the dialog closes; otherwise the flag stays true and later
        // full-queue selections show nothing.
        state.isShowingModalDialog = false
    }

    private fun handleLastInitializedUpload(info: LocalUploadInfo) {
        Timber.v("handleLastInitializedUpload(${info.state})")
        view.hideLoader()
        val xId = info.xId
        val thumbnailFilePath = info.thumbnailFilePath
        // Navigation needs both values; if either is null, the loader is only hidden.
        if (xId != null && thumbnailFilePath != null) {
            view.navigateToVideoDetails(
                xid = xId,
                filePath = thumbnailFilePath
            )
        }
    }

    private fun handleStateChange(info: LocalUploadInfo) {
        Timber.v("handleStateChange(${info.state})")
        when (info.state) {
            UploadState.ErrorState -> {
                Timber.e(info.error)
                view.hideLoader()
                // The error is compared for equality against these exact error values, so only
                // they select a specific message; any other error, including null, falls back to
                // the default string.
                when {
                    info.error == GetCurrentUploadInfo.Error.NetworkError -> view.showError(R.string.error_network)
                    info.error == GetCurrentUploadInfo.Error.UriNotHandled -> view.showError(R.string.error_uri_not_handled)
                    info.error == GetCurrentUploadInfo.Error.VideoTooShort -> view.showError(R.string.video_too_short_message)
                    else -> view.showError(R.string.error_default)
                }
                // Removes the failed upload once its message has been shown.
                deleteFaultyUpload.run().subscribe()
            }
            else -> {}
        }
    }

    override fun uploadVideo(filePath: String) {
        Timber.d("uploadVideo($filePath\n)")
        view.unselectItem()
        // The loader appears when the upload is subscribed. A Success changes nothing here, and
        // only a NotSignedInError triggers navigation; other errors are only logged.
        uploadVideoFile.run(UploadVideoFile.RequestValues(filePath))
            .doOnSubscribe { view.showLoader() }
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onSuccess = {
                when (it) {
                    is UploadVideoFile.Response.Success -> {
                    }
                    is UploadVideoFile.Response.Error -> {
                        Timber.e(it.error)
                        if (it.error is UploadVideoFile.Error.NotSignedInError)
                            view.navigateToAuthentication()
                    }
                }
            })
    }

    /**
     * Only a NetworkError maps to the network message; every other throwable uses the default
     * string.
     */
    private fun mapToMessage(it: Throwable) =
        when (it) {
            is GetCurrentUploadInfo.Error.NetworkError -> R.string.error_network
            else -> R.string.error_default
        }

    data class State(var isShowingModalDialog: Boolean)
}
