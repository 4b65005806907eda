/*
 * Deletes faulty uploads from local storage as a no-parameter use case on the injected scheduler,
 * mapping completion to Success and a failure to Error.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.baseusecase.NoParamUseCase
import com.dailymotion.upload.LocalUploadInfoRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class DeleteFaultyUpload @Inject constructor(
    @Named("IO") scheduler: Scheduler,
    private val localUploadInfoRepository: LocalUploadInfoRepository
) : NoParamUseCase<DeleteFaultyUpload.Response>(scheduler) {

    override fun executeUseCase(): Single<Response> {
        return localUploadInfoRepository
            .deleteFaultyUploads()
            .toSingle { Response.Success as Response }
            .onErrorReturn { Response.Error(it) }
    }

    sealed class Response {
        object Success : Response()
        data class Error(val error: Throwable) : Response()
    }
}
