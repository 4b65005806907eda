/*
 * Asks UploadManager to cancel all uploads, as a use case run on the injected IO scheduler.
 * Completion becomes Response.Success, and a failure becomes a Response.Error value whose cause is
 * normalized by toError.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.baseusecase.NoParamUseCase
import com.dailymotion.upload.UploadManager
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

class CancelAllUploads @Inject constructor(
    @Named("IO") scheduler: Scheduler,
    private val uploadManager: UploadManager
) : NoParamUseCase<CancelAllUploads.Response>(scheduler) {

    /**
     * toSingle maps normal completion to Success, and onErrorResumeNext then catches an upstream
     * error so that subscribers receive it as a value rather than an error signal.
     */
    override fun executeUseCase(): Single<Response> =
        uploadManager.cancelAllUploads()
            .toSingle<Response> { Response.Success }
            .onErrorResumeNext { e ->
                Single.just(Response.Error(toError(e)))
            }

    sealed class Response {
        object Success : Response()
        data class Error(val error: Throwable) : Response()
    }

    sealed class Error : Throwable() {
        class NetworkError : Error()
    }

    // Failures are reported with the error types of CancelUpload.
    private fun toError(throwable: Throwable): Throwable {
        // Order matters: errors already of CancelUpload's type pass unchanged, IO and unknown-host
        // failures collapse to NetworkError, and a CompositeException is reduced to its first
        // inner error. For example, a composite of [IOException, X] yields NetworkError, and
        // anything else passes through as is.
        return when {
            throwable is CancelUpload.Error -> throwable
            throwable is IOException || throwable is UnknownHostException ->
                CancelUpload.Error.NetworkError()
            throwable is CompositeException ->
                toError(throwable.exceptions.first())
            else -> throwable
        }
    }
}
