/*
 * Loads the active uploads from the upload manager and rewrites each upload's stored error into
 * this class's error types before wrapping the list in Response.Data. A failure of the load itself
 * becomes Response.Error rather than an error signal, and the work is subscribed on the injected
 * IO scheduler.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.upload.model.LocalUploadInfo
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

class GetActiveUpload @Inject constructor(
        @Named("IO") private val scheduler: Scheduler,
        private val currentUploadManager: CurrentUploadManager) {

    sealed class Response {
        data class Data(val activeUploadInfos: List<LocalUploadInfo>) : Response()
        data class Error(val error: Throwable) : Response()
    }

    sealed class Error : Throwable() {
        class NetworkError : Error()
    }

    fun run(): Single<Response> = currentUploadManager.getActiveUploads()
            .map<Response> {
                // Uploads with a null error are kept as the same object; only those carrying an
                // error are copied with the mapped error.
                val activeUploadInfos = it.map {
                    it.error?.let { t ->
                        it.copy(error = toError(t))
                    } ?: it
                }

                Response.Data(activeUploadInfos)
            }
            .onErrorReturn { Response.Error(toError(it)) }
            .subscribeOn(scheduler)

    /**
     * Unlike DeleteVideo's mapping there is no GraphqlException case, so such errors pass through
     * unchanged; a CompositeException is resolved by its first inner exception.
     */
    private fun toError(throwable: Throwable): Throwable = when (throwable) {
        is Error -> throwable
        is IOException, is UnknownHostException -> Error.NetworkError()
        is CompositeException -> toError(throwable.exceptions.first())
        else -> throwable
    }
}
