/*
 * Wraps UploadManager.recover as a parameterless use case that reports Success when the call
 * returns and Error when it throws.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.baseusecase.NoParamUseCase
import com.dailymotion.upload.UploadManager
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class RecoverCrashedUploads @Inject constructor(
    @Named("IO") scheduler: Scheduler,
    private val uploadManager: UploadManager
) :
    NoParamUseCase<RecoverCrashedUploads.Response>(scheduler) {
    sealed class Response {
        object Success : Response()
        data class Error(val error: Throwable) : Response()
    }

    override fun executeUseCase(): Single<Response> {
        return Single
            .fromCallable { uploadManager.recover() }
            .map<Response> { Response.Success }
            .onErrorReturn { Response.Error(it) }
    }
}
