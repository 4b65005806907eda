/*
 * Login screen: the login-and-password widget's button passes the typed credentials to the
 * injected presenter, which calls back showLoading and then showLoginSuccess or showLoginError. On
 * success the screen either replaces the task with the main screen or, when started for a result,
 * returns RESULT_OK to its caller.
 */
package com.dailymotion.partner.authentication.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.dailymotion.partner.R
import com.dailymotion.partner.authentication.widget.LoginPasswordView
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_authentication.*
import timber.log.Timber

class AuthenticationActivity : AppCompatActivity(), AuthenticationContract.View {

    @Inject
    lateinit var presenter: AuthenticationContract.Presenter

    @Inject
    lateinit var tracker: AuthenticationTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and tracker are set before the code
        // below uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState).run {
            setContentView(R.layout.activity_authentication)
            authenticationLoginPassword.setupView(
                callbacks = LoginPasswordView.Callbacks(
                    onButtonClick = ::onLoginClicked
                )
            )
            // A null bundle means a fresh start, so the screen view is tracked once and not again
            // when state is restored.
            if (savedInstanceState == null) {
                tracker.trackScreenView()
            }
        }
    }

    private fun onLoginClicked() {
        authenticationLoginPassword.getCredentials().run {
            presenter.login(login, password)
        }
    }

    override fun showLoginSuccess() {
        tracker.trackLoginSuccess()
        Timber.v("showLoginSuccess()")
        authenticationLoginPassword.hideLoading()
        // callingActivity is null unless this screen was started for a result; in that case the
        // caller gets RESULT_OK instead of the main screen opening.
        if (callingActivity == null) {
            Intent(this, MainScreenActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK drops this screen and the rest of its task, so back
                // does not return to login.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.run { startActivity(this) }
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showLoginError(@StringRes messageResId: Int, error: Throwable) {
        tracker.trackLoginFail(error)
        Timber.v("showLoginError()")
        authenticationLoginPassword.hideLoading()
        authenticationLoginPassword.setError(messageResId)
    }

    override fun showLoading() {
        authenticationLoginPassword.showLoading()
    }
}
