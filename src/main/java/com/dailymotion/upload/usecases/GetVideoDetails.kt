/*
 * Builds the editable details of one video by zipping three sources on the IO scheduler: the
 * remote video, the current account and the first local upload record for the same id. Only the
 * video and account feed merge. The local record must still be present, or the zip fails. A
 * missing remote video is replaced by a placeholder DailymotionVideo("empty") rather than failing.
 * Success and failure both arrive as a Response value, so subscribers never receive an error
 * signal.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.upload.DailymotionVideoRepository
import com.dailymotion.upload.LocalUploadInfoRepository
import com.dailymotion.upload.model.DailymotionVideo
import com.dailymotion.upload.model.LocalUploadInfo
import com.dailymotion.upload.model.VideoDetails
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Function3
import javax.inject.Inject
import javax.inject.Named

class GetVideoDetails @Inject constructor(
    @Named("IO") private val scheduler: Scheduler,
    private val dailymotionVideoRepository: DailymotionVideoRepository,
    private val localUploadInfoRepository: LocalUploadInfoRepository,
    private val accountRepository: AccountRepository
) {

    data class RequestValues(val xId: String)

    data class ResponseValues(val videoDetails: VideoDetails)

    sealed class Response {
        data class Data(val responseValues: ResponseValues) : Response()
        data class Error(val error: Throwable) : Response()
    }

    fun executeUseCase(requestValues: RequestValues): Single<Response> {
        // The zip emits only once all three sources succeed. For example, an empty local upload
        // stream makes firstOrError fail, and the whole call ends as Response.Error.
        return Single.zip(
            dailymotionVideoRepository.getVideo(requestValues.xId).switchIfEmpty(Maybe.just(DailymotionVideo("empty"))).toSingle(),
            accountRepository.getAccount().toSingle(),
            localUploadInfoRepository.getByVideoXId(requestValues.xId).firstOrError(),
            Function3<DailymotionVideo, AccountRepository.Account, LocalUploadInfo, VideoDetails> { video, account, _ -> merge(video, account) })
            .subscribeOn(scheduler)
            .map<GetVideoDetails.Response> { Response.Data(ResponseValues(it)) }
            .onErrorResumeNext { Single.just(Response.Error(it.toError())) }
    }

    /**
     * The video's language wins, and the account language is used only when the video's is null.
     */
    private fun merge(video: DailymotionVideo, account: AccountRepository.Account) = VideoDetails(
        title = video.title,
        description = video.description,
        category = video.category,
        language = video.language ?: account.language,
        isPublished = video.isPublished,
        privacy = video.privacy,
        shareUrl = video.shareUrl,
        tags = video.tags,
    )

    /**
     * Errors may arrive wrapped in a CompositeException. This unwraps them recursively down to the
     * first leaf, so Composite[Composite[A, B], C] yields A.
     */
    private fun Throwable.toError(): Throwable {
        return if (this is CompositeException) this.exceptions.first().toError()
        else this
    }
}
