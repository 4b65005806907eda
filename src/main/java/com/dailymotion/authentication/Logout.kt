/*
 * Logs out by first ending the authentication session and then clearing the stored account. The
 * result is Success, or an Error whose cause is unwrapped from composite failures. It runs through
 * NoParamUseCase with the IO scheduler.
 */
package com.dailymotion.authentication

import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.baseusecase.NoParamUseCase

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException

import javax.inject.Inject
import javax.inject.Named

class Logout @Inject constructor(
    @Named("IO") private val scheduler: Scheduler,
    private val authenticationRepository: AuthenticationRepository,
    private val accountRepository: AccountRepository
) : NoParamUseCase<Logout.Response>(scheduler) {

    sealed class Response {
        object Success : Response()
        data class Error(val error: Throwable) : Response()
    }

    override fun executeUseCase(): Single<Response> =
        authenticationRepository.logout()
            .subscribeOn(scheduler)
            .andThen(accountRepository.clearAccount())
            .toSingle { Response.Success as Response }
            .onErrorReturn { Response.Error(it.toError()) }

    /**
     * Recurses into the first inner exception, so nested CompositeExceptions reduce to their first
     * leaf error.
     */
    private fun Throwable.toError(): Throwable =
        when (this) {
            is CompositeException -> exceptions.first().toError() // 1st error is enough.
            else -> this
        }
}
