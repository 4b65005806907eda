/*
 * Reports whether the user is logged in, on the IO scheduler. Both a stored account and the
 * authentication repository's own check are required. Failures become an Error response.
 */
package com.dailymotion.authentication

import com.dailymotion.account.repositories.AccountRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class IsLoggedIn @Inject constructor(
    @Named("IO") private val scheduler: Scheduler,
    private val accountRepository: AccountRepository,
    private val authenticationRepository: AuthenticationRepository
) {

    companion object {
        /**
         * toSingle substitutes this placeholder when getAccount completes empty; the check below
         * treats it as logged out.
         */
        val INVALID_ACCOUNT = AccountRepository.Account("", null, AccountRepository.AccountType.Invalid, null, null, null)
    }

    sealed class Response {
        data class Data(val isLoggedIn: Boolean) : Response()
        data class Error(val error: Throwable) : Response()
    }

    fun run(): Single<Response> =
        accountRepository.getAccount()
            .toSingle(INVALID_ACCOUNT)
            .map { it != INVALID_ACCOUNT && authenticationRepository.isLoggedIn() }
            .map { Response.Data(it) as Response }
            .onErrorReturn { Response.Error(it) }
            .subscribeOn(scheduler)
}
