/*
 * Looks up the locally tracked upload for a given xid and turns it into a Response, running on the
 * IO scheduler passed to the base UseCase. The manager's result is mapped to Response.Data and
 * converted with toObservable. Failures of that stream are returned as a Response.Error item, so
 * subscribers get a value instead of an error signal.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.baseusecase.UseCase
import com.dailymotion.upload.model.LocalUploadInfo
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

class GetUploadInfo @Inject constructor(
        @Named("IO") scheduler: Scheduler,
        private val currentUploadManager: CurrentUploadManager
) : UseCase<GetUploadInfo.RequestValues, GetUploadInfo.Response>(scheduler) {

    override fun executeUseCase(requestValues: RequestValues): Observable<out Response> {
        return currentUploadManager
                .getUploadInfoByXid(requestValues.xId)
                .map<Response> {
                    // An error stored in the upload info is normalized the same way as a stream
                    // failure; info without an error passes through unchanged.
                    val uploadInfo = when (val error = it.error) {
                        null -> it
                        else -> it.copy(error = error.toError())
                    }
                    Response.Data(ResponseValues(uploadInfo))
                }.toObservable()
                .onErrorReturn { Response.Error(it.toError()) }
    }

    // I/O failures become NetworkError; composite errors are reduced to their first cause
    private fun Throwable.toError(): Throwable {
        return when (this) {
            is IOException,
            is UnknownHostException -> Error.NetworkError()
            is CompositeException -> this.exceptions.first().toError()
            else -> this
        }
    }

    data class RequestValues(val xId: String) : UseCase.RequestValues

    data class ResponseValues(val currentUploadInfo: LocalUploadInfo) : UseCase.ResponseValues

    sealed class Response {
        data class Data(val responseValues: ResponseValues) : Response()
        data class Error(val error: Throwable) : Response()
    }

    /**
     * Error extends Throwable so it can be carried both in Response.Error and in the info's error
     * field.
     */
    sealed class Error : Throwable() {
        class NetworkError : Error()
    }
}
