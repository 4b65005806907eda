/*
 * Pairs the login screen's view, which shows loading, success or an error message resource, with a
 * presenter that takes an email and password.
 */
package com.dailymotion.partner.authentication.view

import androidx.annotation.StringRes

interface AuthenticationContract {
    interface View {
        fun showLoading()
        fun showLoginSuccess()
        fun showLoginError(
            @StringRes messageResId: Int,
            error: Throwable
        )
    }

    interface Presenter {
        fun login(
            eMail: String,
            password: String
        )
    }
}
