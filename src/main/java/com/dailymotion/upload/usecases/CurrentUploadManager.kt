package com.dailymotion.upload.usecases

import com.dailymotion.Logger
import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.upload.LocalUploadInfoRepository
import com.dailymotion.upload.model.LocalUploadInfo
import com.dailymotion.upload.model.UploadState

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages our upload queue data. Mainly handles adding and updating elements based on [Action]s.
 */
@Singleton
class CurrentUploadManager @Inject constructor(
    private val logger: Logger,
    private val accountRepository: AccountRepository,
    private val localUploadInfoRepository: LocalUploadInfoRepository
) {

    /**
     * Any failure, including a missing account, and an empty result both become a one-item list
     * holding the placeholder, so subscribers never get an error or an empty list.
     */
    fun getCurrentUpload(): Observable<List<LocalUploadInfo>> {
        logger.d("getCurrentUpload()")
        return accountRepository.getAccount()
            .flatMapObservable { account ->
                localUploadInfoRepository.getCurrent(account.xId).toObservable()
            }
            .map {
                it.ifEmpty { listOf(defaultLocalUploadInfo) }
            }
            .onErrorReturn { listOf(defaultLocalUploadInfo) }
    }

    fun getActiveUploads(): Single<List<LocalUploadInfo>> =
        localUploadInfoRepository.getActive().subscribeOn(Schedulers.io())


    fun getUploadInfoByXid(xId: String): Flowable<LocalUploadInfo> =
        localUploadInfoRepository.getByVideoXId(xId)

    fun getUploadInfoById(id: Long): Flowable<LocalUploadInfo> =
        localUploadInfoRepository.getById(id)

    /**
     * Derived from the stored row count and blocks the caller, e.g. 3 rows give id 4. The result
     * is always at least 1, so it never matches the placeholder id 0.
     */
    private fun generateId(): Long =
        localUploadInfoRepository.getCount().blockingGet() + 1

    /**
     * Creates a new entry in local storage.
     */
    fun initializeUpload(action: Action.SelectFile): Long {
        // The new row starts as New, the only state SelectFile is valid for, so the action is
        // applied directly without validation. Blocks until the save returns the stored id.
        return localUploadInfoRepository.save(applyAction(LocalUploadInfo(id = generateId(), state = UploadState.New), action)).blockingGet()
    }

    /**
     * Triggers a change of state to [LocalUploadInfo] with given [id] based on given [action].
     */
    fun notify(id: Long, action: Action) {
        logger.d("notify($id, $action)")
        // Read, update and save all block the calling thread.
        val uploadInfo = localUploadInfoRepository.singleGetById(id).blockingGet()
        val newUploadInfo = updateState(action, uploadInfo)
        val newUploadInfoId = localUploadInfoRepository.save(newUploadInfo).blockingGet()

        // A non-positive id counts as a failed save. It is only logged, and the caller is not
        // told.
        if (newUploadInfoId <= 0) {
            logger.e(RuntimeException("Error saving new upload info state"))
        }
    }

    /**
     * Validates the action, do the required state update or handle the invalid state.
     */
    private fun updateState(action: Action, uploadInfo: LocalUploadInfo): LocalUploadInfo {
        // An invalid action never throws. It is logged and may turn into an error state.
        return if (action.isValidForState(uploadInfo.state)) {
            applyAction(uploadInfo, action)
        } else {
            handleInvalidState(uploadInfo, action)
        }
    }

    /**
     * Logs the error and, unless state is Cancelled, LinkingFinished or ErrorState, moves the upload to the error state.
     */
    private fun handleInvalidState(uploadInfo: LocalUploadInfo, action: Action): LocalUploadInfo {
        val error = IllegalStateException("Current state : ${uploadInfo.state}, action : $action")
        logger.e(error)

        // These states are left untouched on an invalid action, so an upload that is already
        // cancelled, linked or failed is not overwritten.
        val isErrorOccurrenceImpossible =
            listOf(UploadState.Cancelled, UploadState.LinkingFinished, UploadState.ErrorState)
                .contains(uploadInfo.state)

        return if (!isErrorOccurrenceImpossible) {
            // Applied without checking Error's own valid states, so an invalid action in New or
            // Pending still ends in ErrorState.
            applyAction(uploadInfo, Action.Error(error))
        } else {
            uploadInfo
        }
    }

    /**
     * Blocks. Returns the first Pending upload in the repository's order, or null if there is
     * none.
     */
    fun getNextUploadInQueue(userId: String): LocalUploadInfo? {
        return localUploadInfoRepository.getActive(userId).blockingGet()
            .filter { it.state == UploadState.Pending }
            .firstOrNull()
    }

    /**
     * Cancel goes through updateState, so active uploads where Cancel is not valid, such as
     * Initialized, move to ErrorState instead. All results are written back in one saveAll.
     */
    fun cancelQueue(): Completable {
        return getActiveUploads()
            .map { list -> list.map { localUploadInfo -> updateState(Action.Cancel, localUploadInfo) } }
            .flatMapCompletable { updatedList -> localUploadInfoRepository.saveAll(updatedList) }
    }

    /**
     * Performs required modification to LocalUploadInfo provided
     * based on [Action] given.
     */
    private fun applyAction(uploadInfo: LocalUploadInfo, action: Action): LocalUploadInfo =
        when (action) {
            is Action.SelectFile -> uploadInfo.copy(
                userId = action.userId,
                state = UploadState.FileSelected,
                creationLocalTimestamp = action.currentTimeMillis,
                localFilePath = action.localFilePath,
                filename = action.filename,
                thumbnailFilePath = action.filePathInPrivateStorage,
                videoDuration = action.videoDuration,
                fileSize = action.fileSize
            )
            is Action.Initialize -> uploadInfo.copy(
                state = UploadState.Initialized,
                uploadUrl = action.uploadUrl,
                xId = action.xId
            )
            is Action.Queue -> uploadInfo.copy(state = UploadState.Pending)
            is Action.Send -> uploadInfo.copy(state = UploadState.Sending)
            is Action.Pause -> uploadInfo.copy(state = UploadState.Paused)
            is Action.DoneSending -> uploadInfo.copy(
                state = UploadState.SendingDone,
                mediaUrl = action.mediaUrl
            )
            is Action.Link -> uploadInfo.copy(state = UploadState.LinkingFinished)
            is Action.Process -> uploadInfo.copy(state = UploadState.Processing)
            is Action.Finish -> uploadInfo.copy(state = UploadState.ProcessingFinished)
            is Action.Cancel -> uploadInfo.copy(state = UploadState.Cancelled)
            is Action.Error -> uploadInfo.copy(
                state = UploadState.ErrorState,
                error = action.error
            )
        }

    /**
     * Sealed, so the when blocks in applyAction and isValidForState must cover every action. A new
     * subclass fails compilation until both handle it.
     */
    sealed class Action {
        class SelectFile(
            val userId: String,
            val localFilePath: String,
            val filename: String,
            val filePathInPrivateStorage: String,
            val videoDuration: String,
            val fileSize: Long,
            val currentTimeMillis: Long
        ) : Action()

        class Initialize(val uploadUrl: String, val xId: String) : Action()
        object Queue : Action()
        object Send : Action()
        object Pause : Action()
        class DoneSending(val mediaUrl: String) : Action()
        object Link : Action()
        object Process : Action()
        object Finish : Action()
        object Cancel : Action()
        class Error(val error: Throwable) : Action()

        /**
         * [Action.SelectFile] is valid only if state is [UploadState.New]
         * [Action.Initialize] is valid only if state is [UploadState.FileSelected]
         * [Action.Queue] is valid only if state is [UploadState.Initialized] or [UploadState.Pending]
         * [Action.Send] is valid only if state is [UploadState.Initialized], [UploadState.Pending] or [UploadState.Paused]
         * [Action.Pause] is valid only if state is [UploadState.Sending] or [UploadState.Paused]
         * [Action.DoneSending] is valid only if state is [UploadState.Sending]
         * [Action.Link] is valid only if state is [UploadState.SendingDone]
         * [Action.Process] is valid only if state is [UploadState.LinkingFinished] or [UploadState.Processing]
         * [Action.Finish] is valid only if state is [UploadState.LinkingFinished], [UploadState.Processing] or [UploadState.ProcessingFinished]
         * [Action.Cancel] is valid only if state is :
         *   [UploadState.Cancelled], [UploadState.Sending], [UploadState.Paused], [UploadState.SendingDone],
         *   [UploadState.Pending], [UploadState.Processing] or [UploadState.ProcessingFinished]
         * [Action.Error] is valid only if state is :
         *   [UploadState.FileSelected], [UploadState.Initialized], [UploadState.Sending],
         *   [UploadState.Paused] or [UploadState.SendingDone]
         */
        fun isValidForState(state: UploadState): Boolean {
            /**
             * Some actions list their own resulting state, e.g. Pause from Paused or Cancel from
             * Cancelled, so repeating them is accepted and changes nothing.
             */
            val possibleStateMatchAction = when (this) {
                is SelectFile -> listOf(UploadState.New)
                is Initialize -> listOf(UploadState.FileSelected)
                is Queue -> listOf(UploadState.Initialized, UploadState.Pending)
                is Send -> listOf(UploadState.Initialized, UploadState.Pending, UploadState.Paused)
                is Pause -> listOf(UploadState.Sending, UploadState.Paused)
                is DoneSending -> listOf(UploadState.Sending)
                is Link -> listOf(UploadState.SendingDone)
                is Process -> listOf(UploadState.LinkingFinished, UploadState.Processing)
                is Finish -> listOf(
                    UploadState.LinkingFinished,
                    UploadState.Processing,
                    UploadState.ProcessingFinished
                )
                is Cancel -> listOf(
                    UploadState.Cancelled,
                    UploadState.Sending,
                    UploadState.Paused,
                    UploadState.SendingDone,
                    UploadState.Pending,
                    UploadState.Processing,
                    UploadState.ProcessingFinished
                )
                is Error -> listOf(
                    UploadState.FileSelected,
                    UploadState.Initialized,
                    UploadState.Sending,
                    UploadState.Paused,
                    UploadState.SendingDone
                )
            }

            return possibleStateMatchAction.contains(state)
        }
    }

    companion object {
        /**
         * Placeholder with id 0, the same value notify treats as a failed save.
         */
        val defaultLocalUploadInfo =
            LocalUploadInfo(id = LocalUploadInfo.INVALID_ID, state = UploadState.New)
    }
}
