/*
 * Streams the current upload progress from UploadManager as Response values on the IO scheduler,
 * with no request input. Each progress emission is wrapped in Response.Data. A failure becomes one
 * final Response.Error item after onErrorReturn, so the stream completes normally.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.baseusecase.NoRequestUseCase
import com.dailymotion.upload.UploadManager
import com.dailymotion.upload.model.UploadProgress
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import javax.inject.Inject
import javax.inject.Named

class GetUploadProgress @Inject constructor(
        @Named("IO") scheduler: Scheduler,
        private val uploadManager: UploadManager
) : NoRequestUseCase<GetUploadProgress.Response>(scheduler) {

    override fun executeUseCase(): Observable<Response> {
        return uploadManager.getCurrentUploadProgress().map<Response> {
            Response.Data(ResponseValues(it))
        }.onErrorReturn { Response.Error(it.toError()) }
    }

    /**
     * Only composites are unwrapped here, to their first non-composite cause; I/O failures are
     * passed on unchanged rather than mapped to a network error.
     */
    private fun Throwable.toError(): Throwable {
        return when (this) {
            is CompositeException -> this.exceptions.first().toError()
            else -> this
        }
    }

    data class ResponseValues(val uploadProgress: UploadProgress) : NoRequestUseCase.ResponseValues

    sealed class Response {
        data class Data(val responseValues: ResponseValues) : Response()
        data class Error(val error: Throwable) : Response()
    }
}
