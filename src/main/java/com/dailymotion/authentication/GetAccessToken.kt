/*
 * Wraps the repository's synchronous token lookup in a Maybe subscribed on the IO scheduler. A
 * returned token becomes Data, and a thrown error becomes an Error value instead of an error
 * signal.
 */
package com.dailymotion.authentication

import com.dailymotion.baseusecase.NoRequestUseCase

import io.reactivex.Maybe
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class GetAccessToken @Inject constructor(
    @Named("IO") private val scheduler: Scheduler,
    private val authenticationRepository: AuthenticationRepository
) {
    sealed class Response {
        data class Data(val responseValue: ResponseValues) : Response()
        data class Error(val error: Throwable) : Response()
    }

    data class ResponseValues(val token: String) : NoRequestUseCase.ResponseValues

    fun run(): Maybe<Response> =
        Maybe.fromCallable { authenticationRepository.getToken() }
            .map { Response.Data(ResponseValues(it)) as Response }
            .onErrorReturn { Response.Error(it) }
            .subscribeOn(scheduler)

}
