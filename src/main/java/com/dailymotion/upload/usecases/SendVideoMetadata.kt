/*
 * Saves a video's metadata through the repository and reports the outcome as a Response value, so
 * the returned Single does not fail on a save error. Once the save completes, a separate
 * fire-and-forget chain loads the account and refreshes its video list on the IO scheduler. Any
 * refresh error is dropped there and cannot change the result. Save failures go through toError,
 * becoming BusinessError, NetworkError or the raw throwable, and are then wrapped in
 * Response.Error.
 */
package com.dailymotion.upload.usecases

import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.baseusecase.NoResponseUseCase
import com.dailymotion.errors.GraphqlException
import com.dailymotion.upload.DailymotionVideoRepository
import com.dailymotion.upload.model.DailymotionVideo
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

class SendVideoMetadata @Inject constructor(
    @Named("IO") private val scheduler: Scheduler,
    private val dailymotionVideoRepository: DailymotionVideoRepository,
    private val accountRepository: AccountRepository
) : NoResponseUseCase<SendVideoMetadata.RequestValues, SendVideoMetadata.Response>(scheduler) {

    data class RequestValues(val dailyMotionVideo: DailymotionVideo) : NoResponseUseCase.RequestValues

    sealed class Response {
        class Success : Response()
        data class Error(val error: Throwable) : Response()
    }

    override fun executeUseCase(requestValues: RequestValues): Single<Response> {
        // The refresh is started in doOnComplete, before Success is emitted, and this chain
        // neither waits for it nor disposes it.
        return dailymotionVideoRepository.save(requestValues.dailyMotionVideo)
            .doOnComplete {
                // trigger videos list refresh
                accountRepository
                    .getAccount()
                    .flatMapCompletable { account ->
                        dailymotionVideoRepository.refresh(account.xId)
                    }
                    .subscribeOn(scheduler)
                    .observeOn(scheduler)
                    .onErrorComplete()
                    .subscribe()
            }
            .toSingle<Response> { Response.Success() }
            .onErrorResumeNext { e -> Single.just(Response.Error(e.toError())) }
    }

    /**
     * Only the first inner error of a CompositeException is examined, so one whose first entry is
     * an IOException becomes NetworkError.
     */
    private fun Throwable.toError(): Throwable {
        return when (this) {
            is GraphqlException -> Error.BusinessError()
            is Error -> this

            is IOException, is UnknownHostException -> Error.NetworkError()
            is CompositeException -> exceptions.first().toError()
            else -> this
        }
    }

    sealed class Error : Throwable() {
        class BusinessError : Error()
        class NetworkError : Error()
    }

}
