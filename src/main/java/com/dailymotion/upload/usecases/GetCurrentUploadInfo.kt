/*
 * Turns each emission of the upload manager's current-upload list into a Response for the first
 * upload, and callers observe the result on the IO scheduler. An upload's own error stays inside
 * Response.Data but is rewritten into this class's Error types. A failure of the stream itself
 * becomes a single Response.Error, after which the stream ends.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.baseusecase.NoRequestUseCase
import com.dailymotion.upload.model.LocalUploadInfo
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

public class GetCurrentUploadInfo @Inject constructor(
    @Named("IO") scheduler: Scheduler,
    private val currentUploadManager: CurrentUploadManager
) : NoRequestUseCase<GetCurrentUploadInfo.Response>(scheduler) {

    override fun executeUseCase(): Observable<Response> {
        // An empty list makes first() throw NoSuchElementException. That exception reaches
        // onErrorReturn, and toError returns it unchanged inside Response.Error.
        return currentUploadManager.getCurrentUpload()
            .map { currentUploads ->
                currentUploads.first()
            }
            .map<Response> { currentUpload ->
                val current = if (currentUpload.error != null) {
                    currentUpload.copy(error = currentUpload.error.toError())
                } else {
                    currentUpload
                }
                Response.Data(ResponseValues(current))
            }
            .onErrorReturn {
                Response.Error(it.toError())
            }
    }

    /**
     * A CompositeException is unwrapped to its first inner exception and mapped again, so a
     * composite whose first inner exception is an IOException yields NetworkError. Any unmatched
     * type passes through as is.
     */
    private fun Throwable.toError(): Throwable = when (this) {
        is IOException, is UnknownHostException -> Error.NetworkError
        is CompositeException -> exceptions.first().toError()
        is IllegalArgumentException -> Error.UriNotHandled
        is IllegalStateException -> Error.VideoTooShort
        else -> this
    }

    public sealed class Response {
        public data class Data(val responseValues: ResponseValues) : Response()
        public data class Error(val error: Throwable) : Response()
    }

    public data class ResponseValues(val currentUploadInfo: LocalUploadInfo) : NoRequestUseCase.ResponseValues

    public sealed class Error : Throwable() {
        public object NetworkError : Error()
        public object VideoTooShort : Error()

        /**
         * Reported when the selected video uri could not be handled.
         */
        public object UriNotHandled : Error()
    }
}
