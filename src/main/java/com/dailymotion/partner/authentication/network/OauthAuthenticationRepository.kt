/*
 * Provides login, logout and token lookup through the Oauth helper, limited to the scopes given at
 * construction. Login and logout run as Completables. Login failures are turned into
 * AuthenticationRepository.Error types by mapError and toAuthenticationError.
 */
package com.dailymotion.partner.authentication.network

import com.dailymotion.authentication.AuthenticationRepository
import com.dailymotion.shared.apollo.OAuthScope
import com.dailymotion.shared.apollo.Oauth
import com.dailymotion.shared.apollo.OauthException

import io.reactivex.Completable

import java.io.IOException
import java.net.UnknownHostException

class OauthAuthenticationRepository(
        private val scope: List<OAuthScope>
        ) : AuthenticationRepository {

    override fun isLoggedIn(): Boolean = Oauth.isSignedIn()

    override fun login(eMail: String, password: String): Completable {
        // Oauth.login runs only on subscription, and anything it throws reaches onErrorResumeNext.
        return Completable
                .fromRunnable { Oauth.login(eMail, password, scope) }
                .onErrorResumeNext { mapError(it) }
    }
    override fun logout(): Completable {
        // doFinally clears the stored token whether the API logout succeeds, fails or is disposed.
        return Completable
                .fromRunnable { Oauth.logoutApi() }
                .doFinally { Oauth.clearToken() }
    }

    /**
     * Only the first scope is used, so an empty list makes first() throw. A missing token becomes
     * an empty string.
     */
    override fun getToken() = Oauth.accessToken(scope.first()) ?: ""

    private fun mapError(it: Throwable): Completable =
        when (it) {
            is OauthException -> toAuthenticationError(it)
            is IOException, is UnknownHostException -> Completable.error(AuthenticationRepository.Error.TransportException("network error"))
            else -> Completable.error(it)
        }

    private fun toAuthenticationError(exception: OauthException) =
            when (exception.oauthError.error) {
                "invalid_grant" -> Completable.error(AuthenticationRepository.Error.IncorrectCredentials(exception.oauthError.error))
                "unauthorized_client" -> Completable.error(AuthenticationRepository.Error.UnauthorizedAccount(exception.oauthError.error))
                "signin_attempts_exceeded" -> Completable.error(AuthenticationRepository.Error.MaxSignInAttemptsReached(exception.oauthError.error))
                else -> throw exception
            }
}
