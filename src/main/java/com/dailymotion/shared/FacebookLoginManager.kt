/*
 * Runs a Facebook sign-in through DeviceLoginManager, then trades the returned access token for an
 * account session through MeManager and reports the outcome. The listener overload stores the
 * listener and a fresh CallbackManager, so the host activity must forward its results to
 * onActivityResult for the SDK callback to fire. On success the token goes to MeManager.login on
 * the io scheduler. The Facebook SDK session is logged out afterwards whatever the result, and the
 * listener is told on the main thread. The Observable overload maps those listener calls onto one
 * shared PublishSubject, and getInstance hands out a single shared instance.
 */
package com.dailymotion.shared

import android.app.Activity
import android.content.Intent
import com.dailymotion.shared.me.MeManager
import com.dailymotion.shared.model.utils.ActivityProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.DeviceLoginManager
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class FacebookLoginManager {

    interface FacebookLoginListener {
        fun onSuccess()
        fun onFailed()
        fun onCanceled()
    }

    /**
     * Recreated on each login call and null before the first one, in which case onActivityResult
     * does nothing.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Only the most recent listener gets outcomes, because each login call replaces it.
     */
    private var facebookLoginListener: FacebookLoginListener? = null

    enum class Type {
        SUCCESS,
        FAILURE,
        CANCELED,
    }

    /**
     * This subject emits only outcomes that happen after a subscription. It is never completed
     * here, so a subscriber also sees the outcomes of later login calls.
     */
    private val mLoginSubject: PublishSubject<Type> = PublishSubject.create()

    fun login(provider: ActivityProvider, tvLogin: Boolean): Observable<Type> {
        login(provider.activity, object : FacebookLoginListener {
            override fun onSuccess() {
                mLoginSubject.onNext(Type.SUCCESS)
            }

            override fun onFailed() {
                mLoginSubject.onNext(Type.FAILURE)
            }

            override fun onCanceled() {
                mLoginSubject.onNext(Type.CANCELED)
            }
        }, tvLogin)
        return mLoginSubject
    }

    fun login(activity: Activity?, listener: FacebookLoginListener, tvLogin: Boolean) {
        if (activity == null || activity.isFinishing) {
            // Posted to the main thread rather than called inline, so the failure never reaches
            // the listener before login returns.
            AndroidSchedulers.mainThread().scheduleDirect { listener.onFailed() }
            return
        }
        facebookLoginListener = listener
        // A new CallbackManager per attempt; the registration below binds it to the SDK callback
        // that onActivityResult drives.
        callbackManager = CallbackManager.Factory.create()
        // Register a callback on the facebook login manager
        DeviceLoginManager.getInstance().registerCallback(callbackManager!!,
            object : FacebookCallback<LoginResult> {

                override fun onSuccess(loginResult: LoginResult) {
                    connectWithFacebook(loginResult.accessToken.token)
                }

                override fun onCancel() {
                    loginCanceled()
                }

                override fun onError(e: FacebookException) {
                    loginFailed()
                }
            })
        // A false tvLogin leaves whatever login behavior the shared DeviceLoginManager already
        // has.
        if (tvLogin) {
            DeviceLoginManager.getInstance()?.setLoginBehavior(LoginBehavior.DEVICE_AUTH)
        }
        // Only the email read permission is requested; the answer arrives through
        // onActivityResult.
        DeviceLoginManager.getInstance()?.logInWithReadPermissions(activity, arrayListOf("email"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun connectWithFacebook(fbToken: String) {
        MeManager.get().login(MeManager.FACEBOOK_USERNAME, fbToken)
                .subscribeOn(Schedulers.io())
                .doFinally {
                    Timber.d("LoginManager.getInstance().logOut")
                    // doFinally runs after both success and error, so the Facebook SDK session is
                    // always cleared and only the MeManager session remains.
                    LoginManager.getInstance().logOut()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The sign-in method is recorded before the listener is notified.
                    Settings.put("SIGNIN_METHOD", "facebook")
                    loginSuccess()
                }
                ) { throwable ->
                    Timber.e(throwable)
                    loginFailed()
                }
    }

    private fun loginSuccess() {
        facebookLoginListener?.onSuccess()
    }

    private fun loginFailed() {
        facebookLoginListener?.onFailed()
    }

    private fun loginCanceled() {
        facebookLoginListener?.onCanceled()
    }

    companion object {

        @SuppressWarnings
        private var sInstance: FacebookLoginManager? = null

        /**
         * Creation is locked on the class object so concurrent first callers get the same
         * instance.
         */
        fun getInstance(): FacebookLoginManager {
            synchronized(FacebookLoginManager::class.java) {
                if (sInstance == null) {
                    sInstance = FacebookLoginManager()
                }
            }
            return sInstance!!
        }
    }
}
