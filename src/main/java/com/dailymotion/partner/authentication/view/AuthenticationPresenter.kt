/*
 * Runs the partner login use case and turns its outcome into view calls. Loading is shown on
 * subscribe, results are delivered on the main thread, and each error response maps to a string
 * resource. After any error response a logout is also started.
 */
package com.dailymotion.partner.authentication.view

import com.dailymotion.authentication.AuthenticationRepository
import com.dailymotion.authentication.Logout
import com.dailymotion.authentication.PartnerLogin
import com.dailymotion.partner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class AuthenticationPresenter @Inject constructor(
    val view: AuthenticationContract.View,
    private val login: PartnerLogin,
    private val logout: Logout
) : AuthenticationContract.Presenter {
    override fun login(
        eMail: String,
        password: String
    ) {
        // Login failures come back as a Response.Error value inside onSuccess, so all error
        // mapping happens in the success branch below.
        login.executeUseCase(PartnerLogin.RequestValues(eMail, password))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is PartnerLogin.Response.Success -> view.showLoginSuccess()
                        is PartnerLogin.Response.Error -> {
                            // WrongAccountTypeError and UnauthorizedAccount share the
                            // non-verified-partner message, and NetworkError shares its network
                            // message with every unlisted error. For example, an unlisted error
                            // type still shows the network text to the user.
                            when (it.error) {
                                is AuthenticationRepository.Error.IncorrectCredentials -> view.showLoginError(
                                    R.string.login_error_incorrect_credentials,
                                    it.error
                                )
                                is AuthenticationRepository.Error.MaxSignInAttemptsReached -> view.showLoginError(
                                    R.string.login_error_signin_max_attempts_reached,
                                    it.error
                                )
                                is PartnerLogin.Error.WrongAccountTypeError, is AuthenticationRepository.Error.UnauthorizedAccount -> view.showLoginError(
                                    R.string.login_error_non_verified_partner,
                                    it.error
                                )
                                is PartnerLogin.Error.NetworkError -> view.showLoginError(
                                    R.string.login_error_network_related,
                                    it.error
                                )
                                else -> {
                                    // Unlisted errors are logged in full because the user only
                                    // sees the generic network message.
                                    Timber.e(it.error)
                                    view.showLoginError(
                                        R.string.login_error_network_related,
                                        it.error
                                    )
                                }
                            }
                            // This runs after every error response, including incorrect
                            // credentials; it is fire-and-forget, so neither its completion nor
                            // its errors are observed here.
                            logout.run().subscribe()
                        }
                    }
                }
            )
    }
}
