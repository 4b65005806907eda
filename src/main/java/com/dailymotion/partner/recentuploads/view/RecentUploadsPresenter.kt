/*
 * Presents the list of recent uploads and keeps it in step with the current upload. onStart opens
 * three streams: the recent-uploads list, a refresh request and the current-upload progress. A
 * completed upload leads to an upload-info lookup, and uploads in LinkingFinished or Processing
 * start a per-video processing poll that is keyed by xId. Deleting an item cancels and deletes it
 * on the server, tracks the result and then refreshes. unsubscribe disposes every stream this
 * presenter holds, including the polls.
 */
package com.dailymotion.partner.recentuploads.view

import com.dailymotion.partner.R
import com.dailymotion.partner.recentuploads.model.UiRecentUpload
import com.dailymotion.partner.recentuploads.model.toUiRecentUploadState
import com.dailymotion.upload.model.RecentUpload
import com.dailymotion.upload.model.UploadProgress
import com.dailymotion.upload.model.UploadState
import com.dailymotion.upload.usecases.CancelUpload
import com.dailymotion.upload.usecases.DeleteVideo
import com.dailymotion.upload.usecases.GetUploadInfo
import com.dailymotion.upload.usecases.GetUploadProgress
import com.dailymotion.videos.FetchProcessingState
import com.dailymotion.videos.GetRecentUploads
import com.dailymotion.videos.RefreshRecentUploads

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class RecentUploadsPresenter @Inject constructor(
        private val view: RecentUploadsContract.View,
        private val getRecentUploads: GetRecentUploads,
        private val refreshRecentUploads: RefreshRecentUploads,
        private val deleteVideo: DeleteVideo,
        private val cancelUpload: CancelUpload,
        private val getCurrentProgress: GetUploadProgress,
        private val tracker: RecentUploadsTracker,
        private val getUploadInfo: GetUploadInfo,
        private val fetchProcessingState: FetchProcessingState
) : RecentUploadsContract.Presenter {

    /**
     * Latest progress value seen by handleUploadProgress; isCurrentlyUploading reads it to tell a
     * cancel from a delete. It stays null until the first progress emission.
     */
    private var uploadProgress: UploadProgress? = null
    /**
     * Holds the list, refresh, upload-info and delete subscriptions plus any the view hands over.
     * CompositeDisposable.clear disposes them but leaves the container usable, so onStart can add
     * to it again after unsubscribe.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * At most one processing poll per xId. subscribeToFetchProcessing checks it before adding. An
     * entry is removed only on ProcessingFinished or in unsubscribe.
     */
    private val processingPollingSubscription = HashMap<String, Disposable>()
    /**
     * True only until the first list is shown, so later list updates, including the refresh after
     * a delete, keep the scroll position.
     */
    private var shouldScrollToTop = true

    /**
     * The list stream is opened before the refresh so the refreshed data arrives through it; the
     * refresh result itself carries no list.
     */
    override fun onStart() {
        subscribeToRecentUploads()
        subscribeToRefreshRecentUploads()
        subscribeToCurrentProgress()
    }

    /**
     * Only re-requests a refresh; the list and progress streams opened in onStart keep running.
     */
    override fun onResume() {
        subscribeToRefreshRecentUploads()
    }

    /**
     * Reacts to the state of a finished upload: LinkingFinished starts a processing poll for its
     * xId, and ProcessingFinished stops and forgets that poll. Other states are ignored. Errors
     * are only logged.
     */
    private fun subscribeToUploadInfo(currentUploadXid: String) {
        val getUploadInfoUseCase = getUploadInfo.run(GetUploadInfo.RequestValues(currentUploadXid))
                .observeOn(AndroidSchedulers.mainThread())

        subscriptions.add(getUploadInfoUseCase.subscribeBy(
                onNext = { currentUploadInfoResponse ->
                    when (currentUploadInfoResponse) {
                        is GetUploadInfo.Response.Data -> {
                            val currentUploadInfo = currentUploadInfoResponse.responseValues.currentUploadInfo
                            when (currentUploadInfo.state) {
                                UploadState.LinkingFinished -> currentUploadInfo.xId?.let { subscribeToFetchProcessing(it) }
                                UploadState.ProcessingFinished -> currentUploadInfo.xId?.let { xid ->
                                    processingPollingSubscription[xid]?.dispose()
                                    processingPollingSubscription.remove(xid)
                                }
                                else -> {
                                }
                            }
                        }
                        is GetUploadInfo.Response.Error -> Timber.e(currentUploadInfoResponse.error)
                    }
                }
        ))
    }

    /**
     * The view subscribes to this stream itself, so its lifetime is the view's. An Error response
     * is thrown inside map, which ends the stream with onError for the view's subscriber.
     */
    private fun subscribeToCurrentProgress() {
        view.run {
            updateCurrentProgress(getCurrentProgress.run()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response ->
                        when (response) {
                            is GetUploadProgress.Response.Data -> {
                                val uploadProgress = response.responseValues.uploadProgress
                                handleUploadProgress(uploadProgress)
                                return@map uploadProgress
                            }
                            is GetUploadProgress.Response.Error -> throw response.error
                        }
                    }
            )
        }
    }

    /**
     * Every progress emission that reports completion with an xId opens a new upload-info
     * subscription in subscriptions.
     */
    private fun handleUploadProgress(uploadProgress: UploadProgress) {
        this.uploadProgress = uploadProgress
        if (uploadProgress.isComplete) {
            uploadProgress.xId?.let { subscribeToUploadInfo(it) }
        }
    }

    private fun subscribeToRefreshRecentUploads() {
        val refreshRecentUploadsUseCase = refreshRecentUploads.run()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoader() }
        subscriptions.add(refreshRecentUploadsUseCase.subscribeBy(
                onSuccess = { response ->
                    view.hideLoader()
                    when (response) {
                        is RefreshRecentUploads.Response.Success -> {
                        }
                        is RefreshRecentUploads.Response.Error -> {
                            Timber.e(response.error)
                            // NotSignedInError sends the user to sign in instead of showing a
                            // message. Unlisted error types get the default message.
                            when (response.error) {
                                is RefreshRecentUploads.Error.BusinessError -> {
                                    view.showError(R.string.error_graphql_message)
                                }
                                is RefreshRecentUploads.Error.NetworkError -> {
                                    view.showError(R.string.error_network)
                                }
                                is RefreshRecentUploads.Error.NotSignedInError -> {
                                    view.navigateToAuthentication()
                                }
                                else -> {
                                    view.showError(R.string.error_default)
                                }
                            }
                        }
                    }
                }
        ))
    }

    private fun subscribeToRecentUploads() {
        // The loader is shown before the first emission and hidden on the first response, data or
        // error.
        view.showLoader()
        // debounce waits for 500 ms without a new emission. For example, lists emitted at 0, 100
        // and 200 ms give one delivery of the third list at about 700 ms. distinctUntilChanged
        // then drops a response equal to the previous one, so an unchanged list is not redrawn.
        val getRecentUploadsUseCase = getRecentUploads.run()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged { oldRecentUploads, newRecentUploads ->
                    oldRecentUploads == newRecentUploads
                }
        subscriptions.add(getRecentUploadsUseCase.subscribeBy(
                onNext = { response ->
                    view.hideLoader()
                    when (response) {
                        is GetRecentUploads.Response.Data -> {
                            // Mapping has a side effect: each upload in a pollable state gets its
                            // processing poll started. Duplicates are ignored by
                            // subscribeToFetchProcessing.
                            view.showRecentUploads(response.responseValues.recentUploads.map { recentUpload ->
                                startPollingIfNeeded(recentUpload)
                                mapToUiRecentUpload(recentUpload)
                            }, shouldScrollToTop = shouldScrollToTop)
                            shouldScrollToTop = false
                        }
                        is GetRecentUploads.Response.Error -> {
                            Timber.e(response.error)
                            when (response.error) {
                                is GetRecentUploads.Error.NetworkError -> {
                                    view.showError(R.string.error_network)
                                }
                                else -> {
                                    view.showError(R.string.error_default)
                                }
                            }
                        }
                    }
                }
        ))
    }

    /**
     * Called once per upload on every list delivery, so the check must stay cheap and idempotent.
     */
    private fun startPollingIfNeeded(recentUpload: RecentUpload) {
        if (isReadyToProcess(recentUpload)) {
            subscribeToFetchProcessing(recentUpload.xId)
        }
    }

    private fun isReadyToProcess(recentUpload: RecentUpload): Boolean {
        return recentUpload.uploadState == RecentUpload.UploadState.LinkingFinished ||
                recentUpload.uploadState == RecentUpload.UploadState.Processing
    }

    /**
     * Requires a thumbnail path and a duration and throws IllegalArgumentException if either is
     * null. A missing title becomes an empty string. The state is converted with
     * toUiRecentUploadState.
     */
    private fun mapToUiRecentUpload(recentUpload: RecentUpload): com.dailymotion.partner.recentuploads.model.UiRecentUpload {
        return com.dailymotion.partner.recentuploads.model.UiRecentUpload(
                xId = recentUpload.xId,
                thumbnailFilePath = recentUpload.thumbnailFilePath ?: throw IllegalArgumentException(),
                title = recentUpload.title.orEmpty(),
                url = recentUpload.url,
                duration = recentUpload.duration ?: throw IllegalArgumentException(),
                category = recentUpload.category,
                language = recentUpload.language,
                isPublished = recentUpload.isPublished,
                isPrivate = recentUpload.isPrivate,
                isPasswordProtected = recentUpload.isPasswordProtected,
                uiUploadState = recentUpload.uploadState.toUiRecentUploadState()
        )
    }

    /**
     * Repeat calls for the same xId do nothing while a poll is registered, so the list and the
     * upload-info path can both call this. The poll's disposable lives only in the map, not in
     * subscriptions. Success responses need no handling here, and errors are only logged.
     */
    private fun subscribeToFetchProcessing(xId: String) {
        if (!processingPollingSubscription.containsKey(xId)) {
            val fetchProcessingStateUseCase = fetchProcessingState.run(FetchProcessingState.RequestValues(xId))
                    .observeOn(AndroidSchedulers.mainThread())
            processingPollingSubscription[xId] = fetchProcessingStateUseCase.subscribeBy(
                    onNext = {
                        when (it) {
                            is FetchProcessingState.Response.Success -> {
                            }
                            is FetchProcessingState.Response.Error -> {
                                Timber.e("doPolling.FetchProcessingState error : ${it.error}")
                            }
                        }
                    }
            )
        }
    }

    /**
     * Lets the view tie its own subscriptions to this presenter's lifetime; they are disposed by
     * unsubscribe.
     */
    override fun addDisposableToBin(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    override fun unsubscribe() {
        // Polls are kept outside subscriptions, so they must be disposed one by one before the map
        // is emptied.
        processingPollingSubscription.forEach {
            it.value.dispose()
        }
        processingPollingSubscription.clear()
        subscriptions.clear()
    }

    override fun onVideoSelected(videoSelected: com.dailymotion.partner.recentuploads.model.UiRecentUpload) {
        view.hideLoader()
    }

    override fun onPullToRefresh() {
        subscribeToRefreshRecentUploads()
    }

    /**
     * Cancel and delete are started together and may finish in either order. A cancel error is
     * only logged and does not stop the delete.
     */
    override fun deleteVideo(xId: String) {
        // Computed before either request so the tracked type reflects the upload state at the time
        // the user chose to delete.
        val deleteVideoType = getTypeForTracking(xId)

        cancelUpload.run(CancelUpload.RequestValues(xId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            when (it) {
                                is CancelUpload.Response.Success -> {
                                }
                                is CancelUpload.Response.Error -> {
                                    Timber.e(it.error)
                                }
                            }
                        }
                ).run { subscriptions.add(this) }

        deleteVideo.run(DeleteVideo.RequestValues(xId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            when (it) {
                                is DeleteVideo.Response.Success -> {
                                    tracker.trackVideoDelete(deleteVideoType, RecentUploadsTracker.Validation.Yes, null)
                                    // Keeps the list from jumping to the top when the refreshed
                                    // data arrives.
                                    shouldScrollToTop = false
                                    subscribeToRefreshRecentUploads()
                                }
                                is DeleteVideo.Response.Error -> {
                                    // Delete errors are tracked with the error attached. Only
                                    // business and network errors show a message; other error
                                    // types show nothing.
                                    tracker.trackVideoDelete(deleteVideoType, RecentUploadsTracker.Validation.Yes, it.error)
                                    when (it.error) {
                                        is DeleteVideo.Error.BusinessError -> {
                                            view.showError(R.string.error_graphql_message)
                                        }
                                        is DeleteVideo.Error.NetworkError -> {
                                            view.showError(R.string.error_network)
                                        }
                                    }
                                }
                            }
                        }
                ).run { subscriptions.add(this) }
    }

    /**
     * A delete of the item still being uploaded is tracked as Cancel; any other item is tracked as
     * Delete.
     */
    private fun getTypeForTracking(xId: String) = if (isCurrentlyUploading(xId)) {
        RecentUploadsTracker.DeleteType.Cancel
    } else {
        RecentUploadsTracker.DeleteType.Delete
    }

    private fun isCurrentlyUploading(xId: String): Boolean {
        // True only when the last progress belongs to this xId and is below 100. For example, xId
        // matching at 40 percent gives true, while 100 percent, another xId or no progress yet
        // gives false.
        return uploadProgress?.xId == xId && (uploadProgress?.progressInPercent ?: 0) < 100
    }
}
