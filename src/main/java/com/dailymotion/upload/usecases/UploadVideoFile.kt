/*
 * Starts a video file upload for the signed-in account and reports the outcome as a Response value
 * rather than a failing Single. Login status is checked first; a logged-out answer raises
 * NotSignedInError and an error answer rethrows its throwable, and both end up in Response.Error.
 * Otherwise the account is fetched and its xId is handed with the file path to the upload manager.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.authentication.IsLoggedIn
import com.dailymotion.baseusecase.NoResponseUseCase
import com.dailymotion.upload.UploadManager
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromRunnable
import javax.inject.Inject
import javax.inject.Named

class UploadVideoFile @Inject constructor(
    @Named("IO") scheduler: Scheduler,
    private val accountRepository: AccountRepository,
    private val isLoggedIn: IsLoggedIn,
    private val uploadManager: UploadManager
) : NoResponseUseCase<UploadVideoFile.RequestValues, UploadVideoFile.Response>(scheduler) {

    data class RequestValues(val filePath: String) : NoResponseUseCase.RequestValues

    sealed class Response {
        object Success : Response()
        data class Error(val error: Throwable) : Response()
    }

    override fun executeUseCase(requestValues: RequestValues): Single<Response> {
        // If getAccount completes empty, flatMapCompletable completes without uploading, so
        // Success is still returned.
        return isLoggedIn.run()
            .flatMapMaybe { response ->
                when (response) {
                    is IsLoggedIn.Response.Data -> {
                        // A throw inside flatMapMaybe becomes an error signal that
                        // onErrorResumeNext wraps later.
                        if (!response.isLoggedIn) throw Error.NotSignedInError()
                        accountRepository.getAccount()
                    }
                    is IsLoggedIn.Response.Error -> throw response.error
                }
            }
            .flatMapCompletable { account ->
                CompletableFromRunnable {uploadManager.uploadVideoFile(account.xId, requestValues.filePath) }
            }
            .toSingle<Response> { Response.Success }
            .onErrorResumeNext { e -> Single.just(Response.Error(e)) }
    }

    sealed class Error : Throwable() {
        class NotSignedInError : Error()
    }
}
