/*
 * Cancels one upload, identified by its xId, through UploadManager on the injected IO scheduler.
 * Success or failure is emitted as a Response value. toError maps IO and unknown-host failures to
 * NetworkError.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.baseusecase.NoResponseUseCase
import com.dailymotion.upload.UploadManager
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

class CancelUpload @Inject constructor(
    @Named("IO") scheduler: Scheduler,
    private val uploadManager: UploadManager
) : NoResponseUseCase<CancelUpload.RequestValues, CancelUpload.Response>(scheduler) {

    /**
     * fromCallable defers the call until subscription and turns anything it throws into an error
     * signal. map then discards the call's return value.
     */
    override fun executeUseCase(requestValues: RequestValues): Single<Response> =
        Single.fromCallable {
            uploadManager.cancelUpload(requestValues.xId)
        }.map<Response> { Response.Success }
            .onErrorResumeNext { Single.just(Response.Error(toError(it))) }

    data class RequestValues(val xId: String) : NoResponseUseCase.RequestValues

    sealed class Response {
        object Success : CancelUpload.Response()
        data class Error(val error: Throwable) : Response()
    }

    sealed class Error : Throwable() {
        class NetworkError : Error()
    }

    /**
     * Here Error resolves to the nested CancelUpload.Error, not kotlin.Error. A CompositeException
     * recurses on its first inner error, so one wrapping an UnknownHostException becomes
     * NetworkError.
     */
    private fun toError(throwable: Throwable): Throwable {
        return when {
            throwable is Error -> throwable
            throwable is IOException || throwable is UnknownHostException -> Error.NetworkError()
            throwable is CompositeException ->
                toError(throwable.exceptions.first())
            else -> throwable
        }
    }

}
