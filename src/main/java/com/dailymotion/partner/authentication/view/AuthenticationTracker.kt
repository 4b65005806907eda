/*
 * Sends login-screen analytics to Amplitude. It records one screen display event, plus a "sign in
 * - clicked" event on the "login" screen whose "status" property is either "ok" or an error code.
 */
package com.dailymotion.partner.authentication.view

import com.dailymotion.authentication.AuthenticationRepository
import com.dailymotion.authentication.PartnerLogin
import com.dailymotion.partner_tracking.AmplitudeEventTracker
import javax.inject.Inject

class AuthenticationTracker @Inject constructor(
    private val amplitude: AmplitudeEventTracker
) {
    fun trackScreenView() {
        amplitude.trackScreenDisplay(PROPERTY_VALUE_SCREEN_NAME_LOGIN)
    }

    fun trackLoginSuccess() {
        val properties = mapOf(
            PROPERTY_KEY_SIGNIN_STATUS to PROPERTY_VALUE_SIGNIN_STATUS_OK
        )
        amplitude.trackClickEvent(
            EVENT_TYPE_SIGNIN,
            PROPERTY_VALUE_SCREEN_NAME_LOGIN,
            properties
        )
    }

    fun trackLoginFail(error: Throwable) {
        // Each listed error type supplies its own errorCode, and any other throwable is reported
        // as "unknown error". For example, an IllegalStateException gives status "unknown error".
        val errorCode = when (error) {
            is AuthenticationRepository.Error.IncorrectCredentials -> error.errorCode
            is AuthenticationRepository.Error.TransportException -> error.errorCode
            is AuthenticationRepository.Error.UnauthorizedAccount -> error.errorCode
            is AuthenticationRepository.Error.MaxSignInAttemptsReached -> error.errorCode
            is PartnerLogin.Error.WrongAccountTypeError -> error.errorCode
            is PartnerLogin.Error.NetworkError -> error.errorCode
            else -> "unknown error"
        }
        val properties = hashMapOf(
            PROPERTY_KEY_SIGNIN_STATUS to errorCode
        )
        amplitude.trackClickEvent(
            EVENT_TYPE_SIGNIN,
            PROPERTY_VALUE_SCREEN_NAME_LOGIN,
            properties
        )
    }

    /**
     * These strings are the event and property names as they are sent, so changing one changes
     * what gets recorded under that name.
     */
    companion object {
        const val EVENT_TYPE_SIGNIN = "sign in - clicked"
        const val PROPERTY_VALUE_SCREEN_NAME_LOGIN = "login"
        const val PROPERTY_KEY_SIGNIN_STATUS = "status"
        const val PROPERTY_VALUE_SIGNIN_STATUS_OK = "ok"
    }
}
