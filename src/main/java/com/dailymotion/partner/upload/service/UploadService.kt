/*
 * Runs uploads as a state machine driven by CurrentUploadManager. The service subscribes to each
 * upload record by id, and handleStateChange sends every emitted state to the step that carries it
 * out: creating the remote resource over GraphQL, posting bytes through Uploader, or linking the
 * media. Each step reports its result back as an Action, which produces the next emission. Only
 * one upload posts bytes at a time, identified by the xId held in uploadProgressObservable; other
 * uploads are marked queued and start when the running one finishes, is cancelled or fails.
 * Commands arrive as Intents, bound clients observe progress through Binder, uploads left active
 * by an earlier process are re-dispatched on creation, and interruptions pause the upload and
 * schedule a retry through JobHelper.
 */
package com.dailymotion.partner.upload.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import androidx.annotation.StringRes
import com.apollographql.apollo.exception.ApolloNetworkException
import com.dailymotion.apollo.GenerateUrlAndCreateResourceMutation
import com.dailymotion.apollo.type.CreateVideoInput
import com.dailymotion.apollo.type.GenerateFileUploadUrlInput
import com.dailymotion.errors.GraphqlException
import com.dailymotion.partner.R
import com.dailymotion.partner.upload.jobs.JobHelper
import com.dailymotion.partner.upload.service.Uploader.UploaderStatus
import com.dailymotion.shared.apollo.Apollo
import com.dailymotion.upload.DailymotionVideoRepository
import com.dailymotion.upload.UploadManager.UploadError
import com.dailymotion.upload.model.LocalUploadInfo
import com.dailymotion.upload.model.UploadProgress
import com.dailymotion.upload.model.UploadState
import com.dailymotion.upload.tracking.CurrentUploadTracker
import com.dailymotion.upload.tracking.CurrentUploadTracker.Status
import com.dailymotion.upload.usecases.CurrentUploadManager
import com.dailymotion.upload.usecases.CurrentUploadManager.Action
import dagger.android.AndroidInjection
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * Service that handles the state machine of uploads : create the resource, post bytes to it,
 * linking it to dailymotion etc.
 * It reacts to notifications from [currentUploadManager].
 * Once an action is completed, it notifies again [currentUploadManager] with the [CurrentUploadManager.Action]
 * that will trigger the new state.
 * It also posts notification to inform user progress status.
 * For some of the interruptions, it calls [jobHelper] to schedule a retry
 */
class UploadService : Service() {

    /**
     * GraphQL client, used here only to create the video resource and its upload URL in one
     * mutation.
     */
    @Inject
    lateinit var apollo: Apollo

    @Inject
    lateinit var currentUploadManager: CurrentUploadManager

    @Inject
    lateinit var notificationHelper: UploadNotificationHelper

    @Inject
    lateinit var videoFileHelper: VideoFileHelper

    /**
     * Carries out the byte transfer: the offset query, the post from an offset, and cancel by xId.
     */
    @Inject
    lateinit var uploader: Uploader

    @Inject
    lateinit var jobHelper: JobHelper

    @Inject
    lateinit var dailymotionVideoRepository: DailymotionVideoRepository

    /**
     * Receives start and stop analytics; sizes are sent in KiB and durations in seconds, as
     * computed by the helpers below.
     */
    @Inject
    lateinit var tracker: CurrentUploadTracker

    /**
     * Wall-clock time of the last progress notification. Because it starts at 0, the first
     * progress update always posts a notification.
     */
    private var latestNotificationTime = 0L

    /**
     * Progress of the upload that is currently posting bytes. A null xId means no upload holds the
     * sender, which is how postOrQueueUpload chooses between posting and queueing. Nothing in this
     * class completes the subject and it starts with a default, so the value!! reads always find a
     * value.
     */
    val uploadProgressObservable: BehaviorSubject<UploadProgress> =
        BehaviorSubject.createDefault(UploadProgress(null, 0, 0))

    /**
     * Returned from onBind so bound clients reach this instance and its progress observable.
     */
    private val binder = Binder()

    /**
     * Disposable for the running post request
     */
    private val postRequestDisposable = CompositeDisposable()

    /**
     * Upload queue disposables keyed by upload id
     */
    private val queueDisposables = HashMap<Long, Disposable>()

    /**
     * Injection must run before recoverCrashedUploads, which uses the injected manager.
     */
    override fun onCreate() {
        Timber.d("onStart()")
        AndroidInjection.inject(this)
        super.onCreate()
        recoverCrashedUploads()
    }

    /**
     * With START_NOT_STICKY, the system does not restart a killed service with a null intent.
     * Interrupted uploads are picked up again by onCreate the next time the service is created.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand(${intent.action})")
        super.onStartCommand(intent, flags, startId)
        handleCommand(intent)
        return START_NOT_STICKY
    }

    /**
     * Re-dispatches every upload that the manager reports as active, so uploads cut off by a
     * process death continue from their stored state.
     */
    private fun recoverCrashedUploads() {
        Timber.d("recoverCrashedUploads()")
        currentUploadManager.getActiveUploads()
            .subscribeBy(
                onSuccess = { currentActiveUploads ->
                    if (currentActiveUploads.isNotEmpty()) {
                        currentActiveUploads.forEach {
                            handleInitialState(it)
                        }
                    } else {
                        Timber.d("recoverCrashedUploads() - No active upload found")
                    }
                }
            )
    }

    /**
     * Dispatch for recovered uploads. Unlike handleStateChange, it also acts on Pending, Sending
     * and Paused, because after a restart nothing is running for them.
     */
    private fun handleInitialState(info: LocalUploadInfo) {
        Timber.d(
            "handleInitialState(state= ${info.state}), " +
                "Thread = ${Thread.currentThread().name}"
        )
        // Restores totalBytes so that percentages computed after a restart use the stored file
        // size.
        info.fileSize?.let {
            // recover the current upload totalBytes
            uploadProgressObservable.onNext(
                uploadProgressObservable.value!!.copy(
                    totalBytes = it
                )
            )
        }
        // Subscribing first lets the action triggered below feed back into handleStateChange.
        // Repeat calls for the same id are ignored by subscribeToUpload.
        subscribeToUpload(info.id)
        when (info.state) {
            UploadState.Pending, UploadState.Initialized -> {
                postOrQueueUpload(info)
            }
            // A record still in Sending has no live post after a restart, so it is moved to Paused
            // first; resumeUploadProcess accepts only a Paused upload.
            UploadState.Sending -> {
                updateStatePaused(info.id)
                resumeUploadProcess()
            }
            // resumeUploadProcess works on the first entry from getCurrentUpload, which is not
            // necessarily info.
            UploadState.Paused -> resumeUploadProcess()
            UploadState.FileSelected -> {
                retrieveUploadUrlAndCreateResource(info)
            }
            UploadState.SendingDone -> {
                linkMediaToResource(info)
            }
            else -> {
            }
        }
    }

    /**
     * Called for every emission of a subscribed record. States not listed here, such as Pending,
     * Sending and Paused, start no work when emitted.
     */
    private fun handleStateChange(uploadInfo: LocalUploadInfo) {
        Timber.d(
            "handleStateChange(id = ${uploadInfo.id}, state= ${uploadInfo.state}), " +
                "Thread = ${Thread.currentThread().name}"
        )

        when (uploadInfo.state) {
            UploadState.Initialized -> {
                postOrQueueUpload(uploadInfo)
            }
            UploadState.FileSelected -> {
                retrieveUploadUrlAndCreateResource(uploadInfo)
            }
            UploadState.SendingDone -> {
                linkMediaToResource(uploadInfo)
            }
            UploadState.LinkingFinished -> {
                onFinished(uploadInfo)
            }
            UploadState.Cancelled -> {
                onCancelled(uploadInfo)
            }
            UploadState.ErrorState -> {
                onErrorState(uploadInfo)
            }
            else -> {
            }
        }
    }

    private fun postOrQueueUpload(uploadInfo: LocalUploadInfo) {
        // A null xId in the progress means nothing is posting, so this upload starts from offset
        // 0. Otherwise, a different upload that already has its URL and xId is marked queued. An
        // upload with the same xId, or one lacking a URL or xId, gets no action.
        if (uploadProgressObservable.value!!.xId == null) {
            subscribeToUpload(uploadInfo.id)
            // brand new upload to send
            postFile(uploadInfo, 0)
        } else if (uploadProgressObservable.value!!.xId != uploadInfo.xId && uploadInfo.uploadUrl != null && uploadInfo.xId != null) {
            updateStateUploadPending(uploadInfo.id)
            Timber.d("sendUploadToQueue userId=${uploadInfo}")
        }
    }

    /**
     * Unsubscribing stops further emissions for the finished record. The progress reset then frees
     * the sender, so the next upload goes through postOrQueueUpload's posting branch.
     */
    private fun onFinished(uploadInfo: LocalUploadInfo) {
        Timber.d("onFinished($uploadInfo)")
        unsubscribe(uploadInfo.id)
        uploadProgressObservable.onNext(UploadProgress(null, 0, 0))
        notificationHelper.notifyFinished(filenameForDisplay(uploadInfo))

        handleUploadQueue(uploadInfo)
    }

    /**
     * If there are more uploads in queue we start them. Otherwise we stop the service
     */
    private fun handleUploadQueue(uploadInfo: LocalUploadInfo) {
        // With no userId nothing happens, so the service neither stops nor advances. It stops only
        // when the manager has no next upload for that user. A next upload missing userId or
        // localFilePath is left untouched, and the service keeps running.
        Timber.d("handleUploadQueue($uploadInfo)")
        uploadInfo.userId?.let {
            val nextUpload = currentUploadManager.getNextUploadInQueue(it)
            if (nextUpload != null) {
                if (nextUpload.userId != null && nextUpload.localFilePath != null) {
                    subscribeToUpload(nextUpload.id)
                    postOrQueueUpload(nextUpload)
                }
            } else {
                Timber.i("*** STOP FOREGROUND ***")
                stopForeground(true)
                stopSelf()
            }
        }
    }

    private fun onCancelled(uploadInfo: LocalUploadInfo) {
        Timber.d("onCancelled($uploadInfo)")
        unsubscribe(uploadInfo.id)
        // Only the upload currently posting (same xId) resets the progress, drops the post
        // subscription and tells the uploader to cancel. A queued upload is only unsubscribed, and
        // in both cases the queue advances.
        if (uploadInfo.xId == uploadProgressObservable.value!!.xId) {
            uploadProgressObservable.onNext(UploadProgress(null, 0, 0))
            postRequestDisposable.clear()
            uploadInfo.xId?.let {
                uploader.cancel(it)
            }
            notificationHelper.notifyCancelled(filenameForDisplay(uploadInfo))
        }
        handleUploadQueue(uploadInfo)
    }

    private fun onErrorState(uploadInfo: LocalUploadInfo) {
        Timber.d("onErrorState($uploadInfo)")
        unsubscribe(uploadInfo.id)
        // Same flow as onCancelled, but it shows an error notification.
        if (uploadInfo.xId == uploadProgressObservable.value!!.xId) {
            uploadProgressObservable.onNext(UploadProgress(null, 0, 0))
            postRequestDisposable.clear()
            uploadInfo.xId?.let {
                uploader.cancel(it)
            }
            notificationHelper.notifyError(filenameForDisplay(uploadInfo))
        }
        handleUploadQueue(uploadInfo)
    }

    /**
     * Disposes and forgets the subscription for one upload id; unknown ids are ignored.
     */
    private fun unsubscribe(key: Long) {
        queueDisposables[key]?.let {
            it.dispose()
            queueDisposables.remove(key)
        }
    }

    /**
     * Falls back to a string resource when the record has no filename.
     */
    private fun filenameForDisplay(uploadInfo: LocalUploadInfo): String {
        return uploadInfo.filename ?: this@UploadService.getString(R.string.notification_filename_placeholder)
    }

    private fun handleCommand(intent: Intent) {
        Timber.d(
            "handleCommand(${intent.action}) - " +
                "Thread : ${Thread.currentThread().name}"
        )
        // ACTION_RECOVER_CRASHED_PROCESS has an empty branch because recovery already runs in
        // onCreate. A cancel intent without EXTRA_USER_XID is ignored.
        when (intent.action) {
            ACTION_RESUME_UPLOAD_PROCESS -> resumeUploadProcess()
            ACTION_START_UPLOAD_PROCESS -> startUploadProcess(intent)
            ACTION_CANCEL_UPLOAD_PROCESS -> {
                intent.getStringExtra(EXTRA_USER_XID)?.let {
                    cancelUploadProcess(it)
                }
            }
            ACTION_RECOVER_CRASHED_PROCESS -> {
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onDestroy() {
        // The composite is disposed rather than cleared, so anything added to it later is disposed
        // at once. The per-upload subscriptions are released here too.
        postRequestDisposable.dispose()
        queueDisposables.values.forEach { it.dispose() }
        queueDisposables.clear()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // If user removes app from the recent apps, this method is triggered
        Timber.i("onTaskRemoved")
    }

    private fun startUploadProcess(intent: Intent) {
        // Both extras are required; a missing one throws before any upload record is created.
        val userXid = intent.extras!!.getString(EXTRA_USER_XID)!!
        val file = intent.extras!!.getString(EXTRA_FILEPATH)!!
        startUploadProcess(userXid, file)
    }

    /**
     * Entry point to start an upload
     */
    private fun startUploadProcess(userXid: String, localFilePath: String) {
        // Any exception from validation, the private copy or the duration lookup goes to
        // setNewUploadOnError, so the failure is still stored as an upload record. This includes
        // the IllegalStateException thrown for a too-short video.
        val file = File(localFilePath)
        try {
            if (!isVideoValidForUpload(localFilePath)) {
                throw IllegalStateException()
            }
            val filename = file.name
            val filePathInPrivateStorage = videoFileHelper.createDirectoryAndSaveFile(
                this@UploadService,
                localFilePath
            )
            val duration = videoFileHelper.getVideoDuration(this@UploadService, localFilePath)
            val fileSize = file.length()
            val selectFile = Action.SelectFile(
                userId = userXid,
                localFilePath = localFilePath,
                filename = filename,
                filePathInPrivateStorage = filePathInPrivateStorage,
                videoDuration = duration,
                fileSize = fileSize,
                currentTimeMillis = System.currentTimeMillis()
            )
            // initializeUpload returns the new record id. Subscribing to it lets handleStateChange
            // react to the record's states; there, FileSelected starts
            // retrieveUploadUrlAndCreateResource.
            val uploadIdentifier = currentUploadManager.initializeUpload(selectFile)
            subscribeToUpload(uploadIdentifier)
        } catch (exception: Exception) {
            Timber.e(exception)
            setNewUploadOnError(userXid, localFilePath, file, exception)
        }
    }

    /**
     * Creates a record with an empty private path, an empty duration and a zero size, reads it
     * back synchronously with blockingFirst, and then moves it to the error state so the failed
     * attempt appears as an upload.
     */
    private fun setNewUploadOnError(userXid: String, localFilePath: String, file: File, exception: Exception) {
        // Store the upload info as 'ErrorState'
        val filename = file.name
        val selectFile = Action.SelectFile(
            userId = userXid,
            localFilePath = localFilePath,
            filename = filename,
            filePathInPrivateStorage = EMPTY_STRING,
            videoDuration = EMPTY_STRING,
            fileSize = 0L,
            currentTimeMillis = System.currentTimeMillis()
        )
        val errorUploadIdentifier = currentUploadManager.initializeUpload(selectFile)
        val currentUpload = currentUploadManager.getUploadInfoById(errorUploadIdentifier).blockingFirst()
        updateStateToError(currentUpload, exception)
    }

    /**
     * Subscribe to service actions with [uploadId]
     */
    private fun subscribeToUpload(uploadId: Long) {
        Timber.d("subscribeToUpload($uploadId)")
        // The containsKey check keeps one subscription per id. Without it, repeated calls from
        // recovery, queue handling and posting would each add a handleStateChange callback for the
        // same record.
        if (!queueDisposables.containsKey(uploadId)) {
            val disposable = currentUploadManager.getUploadInfoById(uploadId)
                .subscribeBy(
                    onNext = {
                        handleStateChange(it)
                    }
                )
            queueDisposables[uploadId] = disposable
        }
    }

    private fun isVideoValidForUpload(localFilePath: String): Boolean {
        // The duration is parsed with toLong, so a value that does not parse throws. Inside
        // startUploadProcess that exception becomes an error record. Only durations above 1 pass.
        val duration = videoFileHelper
            .getVideoDuration(this@UploadService, localFilePath).toLong()
        return duration > 1L
    }

    /**
     * Cancel an upload process
     */
    private fun cancelUploadProcess(userXid: String) {
        Timber.d("cancelUploadProcess()")
        // Cancels the first active upload whose xId equals the given value. The Cancel action is
        // recorded before uploader.cancel, so onUploaderCancelEvent can find the Cancelled state
        // and skip the error. The uploader is told to cancel only when the record is in Sending.
        currentUploadManager.getActiveUploads()
            .subscribeBy(
                onSuccess = { currentActiveUploads ->
                    if (currentActiveUploads.any { it.xId == userXid }) {
                        val currentUpload = currentActiveUploads.first { it.xId == userXid }
                        updateStateCancelled(currentUpload)
                        if (currentUpload.state == UploadState.Sending && currentUpload.xId != null) {
                            uploader.cancel(currentUpload.xId!!)
                        }
                    }
                }
            )

        // The retry job is cancelled right after subscribing, whether or not a matching upload was
        // found.
        jobHelper.cancelRetryJob()
    }

    /**
     * Method used to resume an upload session
     */
    private fun resumeUploadProcess() {
        // blockingFirst waits on the calling thread for the manager's first emission. Only the
        // first current upload is considered. It must be Paused, with a URL, a filename, a local
        // path and an existing file; anything else is stored as an invalid-state error.
        val uploads = currentUploadManager.getCurrentUpload().blockingFirst()
        if (uploads.isNotEmpty()) {
            val uploadInfo = uploads.first()
            if (uploadInfo.id != LocalUploadInfo.INVALID_ID) {
                Timber.d(
                    "resumeUploadProcess(), uploadUrl=${uploadInfo.uploadUrl}, filename=${uploadInfo.filename}, " +
                        "localFilePath=$"
                )
                val requestUrl = uploadInfo.uploadUrl
                val filename = uploadInfo.filename
                val localFilePath = uploadInfo.localFilePath
                val file = File(uploadInfo.localFilePath)
                if (uploadInfo.state != UploadState.Paused ||
                    requestUrl == null ||
                    filename == null ||
                    localFilePath == null ||
                    !file.exists()
                ) {
                    onInvalidStateError(uploadInfo)
                } else {
                    subscribeToUploaderOffset(uploadInfo, requestUrl, file, filename)
                }
            }
        } else {
            Timber.w("No current upload to resume")
        }
    }

    /**
     * Method called to resume an upload, it fetches the offset that we should send,
     * to continue uploading the file
     */
    private fun subscribeToUploaderOffset(localUploadInfo: LocalUploadInfo, requestUrlVal: String, file: File, filenameVal: String) {
        // The offset query and its callbacks run on the io scheduler. On failure the upload is
        // paused and a retry is scheduled, and the toast is posted to the main thread. On success
        // the offset becomes sentBytes and posting restarts from it: an offset of 4,194,304
        // resumes at that byte instead of 0.
        uploader.getOffset(
            requestUrlVal,
            file
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    pauseAndScheduleRetry(localUploadInfo.id, filenameForDisplay(localUploadInfo), it)
                    toastOnMainThread(R.string.error_graphql_message)
                },
                onSuccess = { offset ->
                    uploadProgressObservable.onNext(
                        uploadProgressObservable.value!!.copy(
                            sentBytes = offset
                        )
                    )
                    notificationHelper.notifyResume(filenameVal, uploadProgressObservable.value!!.progressInPercent)
                    postFile(localUploadInfo, uploadProgressObservable.value!!.sentBytes)
                }
            )
    }

    /**
     * Retrieve upload url from graphql and then notify [currentUploadManager] (with [Action.Initialize]
     * or [Action.Error]
     */
    private fun retrieveUploadUrlAndCreateResource(info: LocalUploadInfo) {
        Timber.d("retrieveUploadUrlAndCreateResource(id = ${info.id})," + " thread = ${Thread.currentThread().name}")

        // One mutation creates the video (private, unpublished) and a file upload URL. A network
        // failure is reported as a plain IOException, GraphQL errors as GraphqlException, and a
        // missing URL or xid as NullPointerException. The Initialize action is sent only when both
        // are present, and the resulting emission then drives posting through handleStateChange.
        val uploadInput = GenerateFileUploadUrlInput.builder().build()
        val videoInput = CreateVideoInput.builder().private_(true).published(false).build()
        val createVideoAndMediaMutation = GenerateUrlAndCreateResourceMutation.builder()
            .generateFileUploadUrlInput(uploadInput)
            .videoInput(videoInput).build()

        apollo.callWithResponse(createVideoAndMediaMutation)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    val error = if (it is ApolloNetworkException) {
                        IOException()
                    } else {
                        it
                    }
                    updateStateToError(info, error)
                },
                onSuccess = { response ->
                    Timber.d("retrieveUploadUrlAndCreateResource - onSuccess()")
                    if (response.hasErrors()) {
                        updateStateToError(info, GraphqlException())
                    } else {
                        val uploadUrl = response.data()?.generateFileUploadUrl()?.fileUpload()?.uploadURL()
                        val xId = response.data()?.createVideo()?.video()?.fragments()?.uploadVideoFields()?.xid()
                        if (uploadUrl != null && xId != null) {
                            updateStateUploadInitialized(info.id, uploadUrl, xId)
                        } else {
                            updateStateToError(
                                info,
                                NullPointerException("API returned null : url = $uploadUrl, xId = $xId")
                            )
                        }
                    }
                }
            )
    }

    /**
     * Method calling our uploader with [offset] to start sending bytes.
     * Notify several times [currentUploadManager] with the end results [Action.Error] for example
     */
    private fun postFile(info: LocalUploadInfo, offset: Long) {
        Timber.d("postFile(offset= $offset)")
        // Clearing the previous post subscription first means only one uploader.post stream feeds
        // progress at a time.
        postRequestDisposable.clear()
        val xId = info.xId
        // The sender is claimed by xId before the checks below, so from here on postOrQueueUpload
        // queues other uploads.
        uploadProgressObservable.onNext(uploadProgressObservable.value!!.copy(xId = xId))
        val filenameForDisplay = filenameForDisplay(info)
        notificationHelper.notifyStart(filenameForDisplay)
        // When the size is known, the progress is reset to this upload, with sentBytes equal to
        // the offset. For example, offset 0 and size 10,485,760 give UploadProgress(xId, 0,
        // 10485760).
        info.fileSize?.let {
            uploadProgressObservable.onNext(UploadProgress(xId, offset, it))
        }

        // The service goes foreground before the file and URL checks, so it is foreground even
        // when those checks fail.
        promoteToForeground()
        val file = File(info.localFilePath)
        val uploadUrl = info.uploadUrl
        if (!file.exists()) {
            updateStateToError(info, UploadError.DeletedFileError())
        } else if (uploadUrl == null || xId == null) {
            onInvalidStateError(info)
        } else {
            // Send is notified and tracked before the post subscription starts. Uploader errors
            // are only logged, so failures reach this service as Interrupted or Cancelled statuses
            // through onNext.
            updateStateSending(info)
            uploader.post(
                uploadUrl,
                file,
                offset,
                xId
            )
                .subscribeBy(
                    onError = {
                        Timber.d("post file - Error happened from uploader request $it")
                    },
                    onNext = {
                        onNextUploadState(info, filenameForDisplay(info), it)
                    }
                )
                .addTo(postRequestDisposable)
        }
    }

    private fun promoteToForeground() {
        Timber.i("*** FOREGROUND ***")
        // Foreground notification id 1, starting at progress 0, used for every upload.
        startForeground(1, notificationHelper.getUploadProgressNotification(0))
    }

    /**
     * Notify on each update from uploader with new [UploaderStatus]
     */
    private fun onNextUploadState(info: LocalUploadInfo, fileName: String, uploaderStatus: UploaderStatus) {
        // Success and Cancelled both delete the temporary video copy when needed, before the state
        // update. Success passes the URL from the response body to DoneSending.
        when (uploaderStatus) {
            is UploaderStatus.Sending -> {
                updateUploadProgress(fileName, uploaderStatus.sentBytes)
            }
            is UploaderStatus.Success -> {
                info.localFilePath?.let { videoFileHelper.deleteTemporaryVideoIfNeeded(this@UploadService, it) }
                updateStateSendingDone(info.id, uploaderStatus.uploadResponseBody.url)
            }
            is UploaderStatus.Cancelled -> {
                info.localFilePath?.let { videoFileHelper.deleteTemporaryVideoIfNeeded(this@UploadService, it) }
                onUploaderCancelEvent(info)
            }
            is UploaderStatus.Interrupted -> pauseAndScheduleRetry(info.id, fileName, uploaderStatus.error)
        }
    }

    /**
     * When uploader emits a cancel event we check if we already closed the upload (UploadState.Cancelled)
     * If its not the case, we send an error
     */
    private fun onUploaderCancelEvent(info: LocalUploadInfo) {
        // Reads the stored record synchronously. A Cancelled state means cancelUploadProcess
        // already closed it, so only a cancel that starts on the uploader side becomes a
        // VideoUploadError.
        val currentUpload = currentUploadManager.getUploadInfoById(info.id).blockingFirst()
        if (currentUpload.state != UploadState.Cancelled) {
            updateStateToError(currentUpload, UploadError.VideoUploadError())
        }
    }

    /**
     * Links the previously uploaded media to a Dailymotion resource.
     * Finally it notifies the currentUpload manager with the [Action.Link]
     */
    private fun linkMediaToResource(info: LocalUploadInfo) {
        val xId = info.xId
        val mediaUrl = info.mediaUrl
        // Both xId and mediaUrl must be stored, otherwise the upload fails as an invalid state.
        // Completion records Link with success tracking, and any failure becomes
        // ResourceLinkingError.
        if (xId == null || mediaUrl == null) {
            onInvalidStateError(info)
        } else {
            dailymotionVideoRepository.linkDailymotionVideoToMedia(xId, mediaUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        Timber.d("linkMediaToResource onError")
                        updateStateToError(info, UploadError.ResourceLinkingError())
                    },
                    onComplete = {
                        Timber.d("linkMediaToResource onComplete")
                        updateStateFinished(info)
                    }
                )
        }
    }

    /**
     * Update [currentUploadManager] with [Action.Pause], notify user with notification
     * and schedule a retry.
     */
    private fun pauseAndScheduleRetry(id: Long, fileName: String, error: Throwable) {
        Timber.d("Upload interrupted , scheduling a retry (${error.message}) ")
        updateStatePaused(id)
        // The paused notification shows the current percentage, so the user sees where the upload
        // stopped.
        notificationHelper.notifyPaused(fileName, uploadProgressObservable.value!!.progressInPercent)
        jobHelper.scheduleRetry()
    }

    /**
     * Callers run on the io scheduler, so the toast is posted through a Completable subscribed on
     * the main thread. The returned Disposable is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    private fun toastOnMainThread(@StringRes stringRes: Int) =
        Completable.fromRunnable { Toast.makeText(this, stringRes, Toast.LENGTH_LONG).show() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()

    /**
     * Each updateState helper maps to an Action and notifies the manager; the manager's emission
     * then drives handleStateChange.
     */
    private fun updateStateUploadInitialized(id: Long, uploadUrl: String, xId: String) {
        val initialize = Action.Initialize(uploadUrl, xId)
        currentUploadManager.notify(id, initialize)
    }

    private fun updateStateUploadPending(id: Long) {
        val queue = Action.Queue
        currentUploadManager.notify(id, queue)
    }

    private fun updateStateSending(info: LocalUploadInfo) {
        val send = Action.Send
        currentUploadManager.notify(info.id, send)
        tracker.trackUploadStarted(calculateSizeForTracking(info))
    }

    private fun updateUploadProgress(fileName: String, sentBytes: Long) {
        val updatedUploadProgress = uploadProgressObservable.value!!.copy(sentBytes = sentBytes)
        val currentTimeMillis = System.currentTimeMillis()
        // Progress always goes to the observable, but notifications are limited to one per
        // PROGRESS_NOTIFICATION_INTERVAL_MS. With the last notification at 10,000 ms, an update at
        // 12,000 is skipped and one at 13,200 notifies.
        if (currentTimeMillis - latestNotificationTime >= PROGRESS_NOTIFICATION_INTERVAL_MS) {
            Timber.d(
                "Notification : UploadProgress(" +
                    "${uploadProgressObservable.value!!.xId}, $sentBytes" +
                    ", ${uploadProgressObservable.value!!.totalBytes})"
            )
            notificationHelper.notifyProgress(fileName, updatedUploadProgress.progressInPercent)
            latestNotificationTime = currentTimeMillis
        }
        uploadProgressObservable.onNext(updatedUploadProgress)
    }

    private fun updateStatePaused(id: Long) {
        val pause = Action.Pause
        currentUploadManager.notify(id, pause)
    }

    private fun updateStateSendingDone(id: Long, mediaUrl: String) {
        val sending = Action.DoneSending(mediaUrl)
        currentUploadManager.notify(id, sending)
    }

    private fun updateStateFinished(info: LocalUploadInfo) {
        val link = Action.Link
        // In these helpers tracking runs before notify, so the stop event reads the progress
        // before onFinished, onCancelled or onErrorState resets it.
        trackUploadStopped(info, Status.Success)
        currentUploadManager.notify(info.id, link)
    }

    private fun updateStateCancelled(info: LocalUploadInfo) {
        val cancel = Action.Cancel
        trackUploadStopped(info, Status.Cancel)
        currentUploadManager.notify(info.id, cancel)
    }

    private fun updateStateToError(info: LocalUploadInfo, e: Throwable) {
        Timber.e("updateStateToError() - error = $e")
        val error = Action.Error(e)
        trackUploadStopped(info, Status.Error)
        currentUploadManager.notify(info.id, error)
    }

    private fun trackUploadStopped(info: LocalUploadInfo, status: Status) {
        // Collects the size in KiB, the elapsed seconds, the speed and the current percentage for
        // the stop event.
        val size = calculateSizeForTracking(info)
        val duration = calculateDurationForTracking(info)
        val speed = calculateSpeedForTracking(info)
        val progress = uploadProgressObservable.value!!.progressInPercent
        tracker.trackUploadStopped(
            status, size, duration, speed,
            progress
        )
    }

    private fun calculateSizeForTracking(uploadInfo: LocalUploadInfo): Long {
        // Converts bytes to KiB by integer division: 5,242,880 bytes gives 5120. An unknown size
        // gives 0.
        return uploadInfo.fileSize?.let {
            it / FACTOR_TO_CONVERT_IN_KO
        } ?: DEFAULT_LONG_VALUE
    }

    private fun calculateDurationForTracking(uploadInfo: LocalUploadInfo): Long {
        // Whole seconds since the record's creation timestamp: 95,400 ms elapsed gives 95. Returns
        // -1 when no timestamp is stored.
        return uploadInfo.creationLocalTimestamp?.let {
            ((System.currentTimeMillis() - it) / FACTOR_TO_CONVERT_IN_S)
        } ?: -1
    }

    private fun calculateSpeedForTracking(uploadInfo: LocalUploadInfo): Long {
        // KiB per second over the whole lifetime of the record: 10,485,760 sent bytes over 20 s
        // gives 10240 / 20 = 512. A zero duration returns 0 instead of dividing.
        val duration = calculateDurationForTracking(uploadInfo)
        return if (duration == 0L) {
            0L
        } else {
            uploadProgressObservable.value!!.sentBytes / FACTOR_TO_CONVERT_IN_KO / duration
        }
    }

    /**
     * Error can happen at anytime, because some sensitive data is sometimes not available
     * For example [LocalUploadInfo.uploadUrl] is null.
     * So in each function We check the value of these data (xId, uploadUrl etc).
     * If null, we print the error with [Action.Error.throwable]
     */
    private fun onInvalidStateError(info: LocalUploadInfo) {
        // The message embeds the whole record, so the logged error shows which field was missing.
        updateStateToError(info, IllegalStateException("Invalid VideoUploadState ($info)"))
    }

    /**
     * getService hands bound clients this instance directly.
     */
    inner class Binder : android.os.Binder() {
        fun getService(): UploadService = this@UploadService
    }

    companion object {

        /**
         * Divisor from bytes to KiB for tracking.
         */
        private const val FACTOR_TO_CONVERT_IN_KO = 1024
        /**
         * Divisor from milliseconds to seconds for tracking.
         */
        private const val FACTOR_TO_CONVERT_IN_S = 1000
        private const val DEFAULT_LONG_VALUE = 0L
        /**
         * Stored as the private path and the duration of error records.
         */
        private const val EMPTY_STRING = ""
        /**
         * Intent actions dispatched by handleCommand.
         */
        const val ACTION_START_UPLOAD_PROCESS = "ACTION_START_UPLOAD_PROCESS"
        const val ACTION_CANCEL_UPLOAD_PROCESS = "ACTION_CANCEL_UPLOAD_PROCESS"
        const val ACTION_RESUME_UPLOAD_PROCESS = "ACTION_RESUME_UPLOAD_PROCESS"
        const val ACTION_RECOVER_CRASHED_PROCESS = "ACTION_RECOVER_CRASHED_PROCESS"
        /**
         * Minimum gap between progress notifications, in milliseconds.
         */
        const val PROGRESS_NOTIFICATION_INTERVAL_MS = 3200
        /**
         * Required to start and to cancel an upload; EXTRA_FILEPATH is required only to start one.
         */
        const val EXTRA_USER_XID = "EXTRA_USER_XID"
        const val EXTRA_FILEPATH = "EXTRA_FILEPATH"
    }
}
