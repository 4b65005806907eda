/*
 * Logs a user in with email and password, then fetches the account, stores it and reads it back.
 * It succeeds only when the stored account is a verified partner. The chain runs on the injected
 * IO scheduler, and every failure is turned into Response.Error rather than an error signal.
 */
package com.dailymotion.authentication

import com.dailymotion.account.repositories.AccountRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

class PartnerLogin @Inject constructor(@param:Named("IO") private val scheduler: Scheduler,
                                       private val accountRepository: AccountRepository,
                                       private val authenticationRepository: AuthenticationRepository) {

    /**
     * Turns transport and IO failures into NetworkError. A CompositeException is unwrapped to its
     * first inner exception and mapped again. Any other throwable passes through unchanged.
     */
    private fun toError(throwable: Throwable): Throwable {
        return when (throwable) {
            is AuthenticationRepository.Error.TransportException, is IOException, is UnknownHostException -> Error.NetworkError("network error")
            is CompositeException -> toError(throwable.exceptions.first())
            else -> throwable
        }
    }

    /**
     * andThen subscribes to the account fetch only after login completes, so a failed login skips
     * the fetch and store steps.
     */
    fun executeUseCase(requestValues: RequestValues): Single<Response> =
            authenticationRepository.login(requestValues.email, requestValues.password)
                    .andThen(accountRepository.fetchAccount())
                    .flatMap { accountRepository.storeAccount(it) }
                    .flatMap { accountRepository.getAccount().toSingle() }
                    .subscribeOn(scheduler)
                    .map {
                        // An unverified Partner gets "not verified partner". Any other
                        // non-VerifiedPartner type gets "not partner".
                        when (it.accountType) {
                            is AccountRepository.AccountType.Partner -> Response.Error(Error.WrongAccountTypeError("not verified partner"))
                            is AccountRepository.AccountType.VerifiedPartner -> Response.Success()
                            else -> Response.Error(Error.WrongAccountTypeError("not partner"))
                        }
                    }
                    .onErrorReturn {
                        // This also covers an empty stored account, since toSingle then signals
                        // NoSuchElementException.
                        Response.Error(toError(it))
                    }

    sealed class Response {
        class Success : Response()
        data class Error(val error: Throwable) : Response()
    }

    data class RequestValues(val email: String, val password: String)

    sealed class Error : Throwable() {
        class WrongAccountTypeError(val errorCode: String) : Error()
        class NetworkError(val errorCode: String) : Error()
    }

}
