/*
 * Declares the authentication contract: login and logout as Completables, synchronous checks for
 * login state and token, and a sealed error type whose cases each carry an error code.
 */
package com.dailymotion.authentication

import io.reactivex.Completable

interface AuthenticationRepository {
    sealed class Error: Throwable() {
        class MaxSignInAttemptsReached(val errorCode: String): Error()
        class IncorrectCredentials(val errorCode: String): Error()
        class UnauthorizedAccount(val errorCode: String): Error()
        class TransportException(val errorCode: String): Error()
    }

    @Throws(Exception::class)
    fun login(eMail: String, password: String): Completable

    fun logout(): Completable

    fun isLoggedIn(): Boolean

    fun getToken(): String
}
