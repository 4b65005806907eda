package com.dailymotion.videos

import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.baseusecase.NoRequestUseCase
import com.dailymotion.upload.DailymotionVideoRepository
import com.dailymotion.upload.LocalUploadInfoRepository
import com.dailymotion.upload.model.DailymotionVideo
import com.dailymotion.upload.model.LocalUploadInfo
import com.dailymotion.upload.model.RecentUpload
import com.dailymotion.upload.model.UploadState
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.BiFunction
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

/**
 * Builds the signed-in account's recent uploads by pairing its remote videos with locally stored
 * upload records, and emits either data or an error as an ordinary Response value on the injected
 * IO scheduler.
 */
class GetRecentUploads @Inject constructor(
    @Named("IO") private val scheduler: Scheduler,
    private val dailymotionVideosRepository: DailymotionVideoRepository,
    private val localUploadInfoRepository: LocalUploadInfoRepository,
    private val accountRepository: AccountRepository
) : NoRequestUseCase<GetRecentUploads.Response>(scheduler) {

    companion object {
        /**
         * Only the remote request is capped by this count; the local upload list for the account
         * is read in full and used just for lookups.
         */
        const val RECENT_UPLOADS_MAX_ITEM_COUNT = 5
    }

    override fun executeUseCase(): Observable<Response> {
        // The account is resolved once; combineLatest then waits until both the remote and local
        // sources have emitted, and re-emits a freshly merged list each time either source emits
        // again.
        return accountRepository.getAccount()
            .flatMapPublisher { account ->
                Flowable.combineLatest(
                    dailymotionVideosRepository.getDailymotionVideos(
                        account.xId,
                        RECENT_UPLOADS_MAX_ITEM_COUNT
                    ),
                    localUploadInfoRepository.getAll(account.xId),
                    BiFunction<List<DailymotionVideo>, List<LocalUploadInfo>, List<RecentUpload>>
                    { dailymotionVideos, localUploadInfos ->
                        mapDailymotionVideosToRecentUploads(dailymotionVideos, localUploadInfos)
                    }
                ).map<Response> {
                    Response.Data(ResponseValues(recentUploads = it))
                }
            }
            .onErrorReturn {
                // An error from the account lookup or either source ends the stream with this
                // single Error item instead of an onError signal.
                Response.Error(toError(it))
            }.toObservable()
    }

    // This is recent so we cannot have too many. Let's keep it simple, O(m^2) to match
    // local and remote videos.
    internal fun mapDailymotionVideosToRecentUploads(
        dailymotionVideos: List<DailymotionVideo>,
        localUploadInfos: List<LocalUploadInfo>
    ): List<RecentUpload> {
        // Each remote video takes the first local record with the same xId; remote videos without
        // a local record are still kept, and local records without a remote video are dropped.
        return dailymotionVideos.map { dailymotionVideo ->
            val localUploadInfo =
                localUploadInfos.firstOrNull { localUploadInfo -> localUploadInfo.xId == dailymotionVideo.xId }
            // Remote values win where both exist (the thumbnail falls back to the local path), a
            // missing share URL becomes an empty string, and a video with no local record or no
            // local state is reported as Error.
            RecentUpload(
                xId = dailymotionVideo.xId,
                thumbnailFilePath = dailymotionVideo.thumbnailUrl ?: localUploadInfo?.thumbnailFilePath,
                title = dailymotionVideo.title,
                url = dailymotionVideo.shareUrl ?: "",
                duration = localUploadInfo?.videoDuration,
                category = dailymotionVideo.category,
                creationTimestamp = localUploadInfo?.creationLocalTimestamp,
                isPublished = dailymotionVideo.isPublished,
                isPrivate = (dailymotionVideo.privacy is DailymotionVideo.Privacy.Private),
                isPasswordProtected = (dailymotionVideo.privacy is DailymotionVideo.Privacy.Password),
                language = dailymotionVideo.language,
                uploadState = localUploadInfo?.state?.toRecentUploadState() ?: RecentUpload.UploadState.Error
            )
        }.sortedByDescending { it.creationTimestamp }
    }

    /**
     * Wraps the merged list; the internal constructor limits where it can be built.
     */
    public data class ResponseValues internal constructor(
        val recentUploads: List<RecentUpload>
    ) : NoRequestUseCase.ResponseValues

    /**
     * Composite errors from combineLatest are unwrapped through their first inner exception, so a
     * network failure inside one still becomes NetworkError.
     */
    private fun toError(throwable: Throwable): Throwable {
        return when (throwable) {
            is IOException -> Error.NetworkError
            is UnknownHostException -> Error.NetworkError
            is CompositeException -> toError(throwable.exceptions.first())
            else -> throwable
        }
    }

    /**
     * The when has no else branch, so every UploadState value needs a mapping here; note that
     * ErrorState maps to Error.
     */
    private fun UploadState.toRecentUploadState() : RecentUpload.UploadState {
        return when (this) {
            UploadState.Cancelled -> RecentUpload.UploadState.Cancelled
            UploadState.ErrorState -> RecentUpload.UploadState.Error
            UploadState.FileSelected -> RecentUpload.UploadState.FileSelected
            UploadState.Initialized -> RecentUpload.UploadState.Initialized
            UploadState.LinkingFinished -> RecentUpload.UploadState.LinkingFinished
            UploadState.New -> RecentUpload.UploadState.New
            UploadState.Paused -> RecentUpload.UploadState.Paused
            UploadState.Pending -> RecentUpload.UploadState.Pending
            UploadState.Sending -> RecentUpload.UploadState.Sending
            UploadState.SendingDone -> RecentUpload.UploadState.SendingDone
            UploadState.Processing -> RecentUpload.UploadState.Processing
            UploadState.ProcessingFinished -> RecentUpload.UploadState.ProcessingFinished
        }
    }

    /**
     * Failures are delivered as Error values, so subscribers handle both outcomes in onNext.
     */
    public sealed class Response {
        public data class Data(val responseValues: ResponseValues) : Response()
        public data class Error(val error: Throwable) : Response()
    }

    /**
     * Extends Throwable so it can be carried in Response.Error next to errors passed through
     * unchanged.
     */
    public sealed class Error : Throwable() {
        public object NetworkError : Error()
    }
}
