/*
 * Decides whether the current account can queue another upload. It fetches the account, loads that
 * account's active local uploads and compares their count with QUEUE_SIZE_LIMIT. Failures are
 * folded into Response.Error instead of propagating.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.upload.LocalUploadInfoRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class IsUploadQueueFull @Inject constructor(
    @Named("IO") private val scheduler: Scheduler,
    private val localUploadInfoRepository: LocalUploadInfoRepository,
    private val accountRepository: AccountRepository
) {
    companion object {
        const val QUEUE_SIZE_LIMIT = 5
    }

    sealed class Response {
        class Data(val isQueueFull: Boolean) : Response()
        data class Error(val error: Throwable) : Response()
    }

    fun run(): Single<Response> {
        return accountRepository.getAccount()
            .flatMapSingle { account -> localUploadInfoRepository.getActive(account.xId) }
            .flatMap { Single.just<Response>(Response.Data(isQueueFull = it.size >= QUEUE_SIZE_LIMIT)) }
            .onErrorReturn { Response.Error(it) }
            .subscribeOn(scheduler)
    }

}
