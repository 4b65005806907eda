/*
 * Deletes a video remotely by its xId, then cancels the matching local upload and reports the
 * outcome as a Response value. The repository delete must complete before the upload lookup is
 * subscribed, and only the first upload info found for that xId is sent a Cancel action. Every
 * failure is folded into Response.Error, so the returned Single never signals an error.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.baseusecase.NoResponseUseCase
import com.dailymotion.errors.GraphqlException
import com.dailymotion.upload.DailymotionVideoRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

class DeleteVideo @Inject constructor(
        @Named("IO") private val scheduler: Scheduler,
        private val dailymotionVideoRepository: DailymotionVideoRepository,
        private val currentUploadManager: CurrentUploadManager) :
        NoResponseUseCase<DeleteVideo.RequestValues, DeleteVideo.Response>(scheduler) {

    data class RequestValues(val xId: String) : NoResponseUseCase.RequestValues

    sealed class Response {
        object Success : Response()
        data class Error(val error: Throwable) : Response()
    }

    sealed class Error : Throwable() {
        class BusinessError : Error()
        class NetworkError : Error()
    }

    override fun executeUseCase(requestValues: RequestValues): Single<Response> {
        return dailymotionVideoRepository.deleteVideo(requestValues.xId)
                .andThen(currentUploadManager.getUploadInfoByXid(requestValues.xId).firstOrError())
                .map {
                    currentUploadManager.notify(it.id, CurrentUploadManager.Action.Cancel)
                }
                .map<Response> { Response.Success }
                .onErrorResumeNext { Single.just(Response.Error(toError(it))) }
    }

    /**
     * A CompositeException is unwrapped through its first inner exception recursively, so one
     * wrapping an IOException becomes NetworkError; unmatched throwables pass through as they are.
     */
    private fun toError(throwable: Throwable): Throwable = when (throwable) {
        is GraphqlException -> Error.BusinessError()
        is Error -> throwable
        is IOException, is UnknownHostException -> Error.NetworkError()
        is CompositeException -> toError(throwable.exceptions.first())
        else -> throwable
    }

}
