/*
 * Watches the upload manager's current-upload list and emits a Response for the first upload in
 * the Initialized state, on the IO scheduler. Emissions with no Initialized upload are dropped
 * rather than turned into an error, so the stream may stay silent. A stream failure becomes one
 * final Response.Error, and only network failures are rewritten, into a fresh NetworkError.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.baseusecase.NoRequestUseCase
import com.dailymotion.upload.model.LocalUploadInfo
import com.dailymotion.upload.model.UploadState
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

public class GetLastInitializedUploadInfo @Inject constructor(
    @Named("IO") scheduler: Scheduler,
    private val currentUploadManager: CurrentUploadManager
) : NoRequestUseCase<GetLastInitializedUploadInfo.Response>(scheduler) {

    override fun executeUseCase(): Observable<Response> {
        return currentUploadManager.getCurrentUpload()
            .map { currentUploads ->
                currentUploads.filter { it.state == UploadState.Initialized }
            }
            .filter { it.isNotEmpty() }
            .map { it.first() }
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

    private fun Throwable.toError(): Throwable = when (this) {
        is IOException, is UnknownHostException -> Error.NetworkError()
        is CompositeException -> exceptions.first().toError()
        else -> this
    }

    public sealed class Response {
        public data class Data(val responseValues: ResponseValues) : Response()
        public data class Error(val error: Throwable) : Response()
    }

    public data class ResponseValues(val currentUploadInfo: LocalUploadInfo) : NoRequestUseCase.ResponseValues

    public sealed class Error : Throwable() {
        /**
         * This is a class rather than an object, so each mapping creates a new instance; check for
         * it with is, not with equality.
         */
        public class NetworkError() : Error()
    }
}
