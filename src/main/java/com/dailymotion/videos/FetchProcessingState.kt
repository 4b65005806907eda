/*
 * Polls the processing state of a video, looked up by its xId, every three seconds and reports
 * each result to the upload manager as Process or Finish. Each polled state is emitted as a
 * Success, and polling ends after the first value equal to 100. Any error ends the stream with a
 * single Error response.
 */
package com.dailymotion.videos

import com.dailymotion.baseusecase.NoResponseUseCase
import com.dailymotion.baseusecase.UseCase
import com.dailymotion.upload.ProcessingStateRepository
import com.dailymotion.upload.model.ProcessingState
import com.dailymotion.upload.usecases.CurrentUploadManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class FetchProcessingState @Inject constructor(
    @Named("IO") scheduler: Scheduler,
    private val currentUploadManager: CurrentUploadManager,
    private val processingStateRepository: ProcessingStateRepository
) : UseCase<FetchProcessingState.RequestValues, FetchProcessingState.Response>(scheduler) {


    companion object {
        const val POLLING_DELAY_IN_SECONDS: Long = 3
        const val PROCESSING_MAX_VALUE: Int = 100
    }

    // Polling on video status until it reaches 100%
    override fun executeUseCase(requestValues: RequestValues) =
        Observable.interval(POLLING_DELAY_IN_SECONDS, TimeUnit.SECONDS)
            .flatMapSingle { processingStateRepository.fetchProcessingState(requestValues.xId) }
            .doOnNext {
                // blockingFirst waits on the polling thread for the upload info, so the manager is
                // notified before the subscriber sees the value.
                val uploadInfo = currentUploadManager.getUploadInfoByXid(requestValues.xId).blockingFirst()
                // For example, 99 sends Process and 100 sends Finish.
                if (it.value < PROCESSING_MAX_VALUE) {
                    currentUploadManager.notify(uploadInfo.id, CurrentUploadManager.Action.Process)
                } else {
                    currentUploadManager.notify(uploadInfo.id, CurrentUploadManager.Action.Finish)
                }
            }
            .map<Response> { Response.Success(it) }
            .takeUntil { (it as Response.Success).processingState.value == PROCESSING_MAX_VALUE }
            .onErrorReturn { Response.Error(it.toError()) }

    /**
     * Unwraps nested composite exceptions recursively, always keeping the first inner exception at
     * each level.
     */
    private fun Throwable.toError(): Throwable =
        when (this) {
            is CompositeException -> this.exceptions.first().toError()
            else -> this
        }


    data class RequestValues(
        val xId: String,
    ) : NoResponseUseCase.RequestValues


    sealed class Response {
        data class Success(val processingState: ProcessingState) : Response()
        data class Error(val error: Throwable) : Response()
    }
}
