/*
 * Reads the stored account and reduces it to its username. Success and failure are both wrapped in
 * a Response rather than surfaced as stream errors.
 */
package com.dailymotion.account.usecase

import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.baseusecase.NoRequestUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetUserAccountInfo @Inject constructor(
    @Named("IO") private val scheduler: Scheduler,
    private val accountRepository: AccountRepository
) : NoRequestUseCase<GetUserAccountInfo.Response>(scheduler) {

    data class ResponseValues(
        val username: String
    ) : NoRequestUseCase.ResponseValues

    sealed class Response {
        data class Data(val responseValues: ResponseValues) : Response()
        data class Error(val error: Throwable) : Response()
    }

    /**
     * A null userName becomes an empty string. map<Response> widens the type so onErrorReturn can
     * emit Response.Error. An empty Maybe yields an Observable that completes without emitting.
     */
    override fun executeUseCase(): Observable<Response> = accountRepository.getAccount()
        .map { account ->
            ResponseValues(
                account.userName ?: ""
            )
        }
        .map<Response> { Response.Data(it) }
        .onErrorReturn { Response.Error(it) }
        .toObservable()

}
