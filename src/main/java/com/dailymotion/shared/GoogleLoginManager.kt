/*
 * Runs Google sign-in through a GoogleApiClient, then logs into the account with the signed-in
 * account's id token through MeManager. login stores the listener and connects a new client, and
 * once it is connected it launches the sign-in intent with REQUEST_CODE_GOOGLE_SIGN_IN. The host
 * activity must therefore forward results to onActivityResult, which keeps the returned account
 * and exchanges its id token on the io scheduler. The listener is notified on the main thread. The
 * Observable overload maps listener calls onto one shared PublishSubject of Result values, and
 * getInstance provides one shared instance.
 */
package com.dailymotion.shared

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dailymotion.shared.me.MeManager
import com.dailymotion.shared.model.utils.ActivityProvider
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class GoogleLoginManager {

    interface GoogleLoginListener {
        fun onSuccess(account: GoogleSignInAccount)
        fun onFailed(throwable: Throwable?)
        fun onCanceled()
    }

    /**
     * account is filled only for SUCCESS; FAILURE and CANCELED carry null.
     */
    data class Result(var type: Type, var account: GoogleSignInAccount?) {
        enum class Type {
            SUCCESS,
            FAILURE,
            CANCELED,
        }
    }

    /**
     * Replaced on every login call, so only the latest caller is notified.
     */
    private var listener: GoogleLoginListener? = null

    private val mLoginSubject: PublishSubject<Result> = PublishSubject.create<Result>()

    /**
     * Account of the last successful sign-in, reused when recovering from a play services error
     */
    private var mGoogleSignInAccount: GoogleSignInAccount? = null
    /**
     * Rebuilt on every login, after the previous client is disconnected if it was connected.
     */
    private var googleApiClient: GoogleApiClient? = null


    /**
     * Only the two request codes below are handled, and any other code falls through with no
     * effect.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // RESULT_OK from the recovery screen retries the token exchange with the account kept
            // from the last successful sign-in.
            GoogleLoginManager.REQUEST_CODE_RECOVER_FROM_PLAY_SERVICES_ERROR -> if (resultCode == Activity.RESULT_OK) {
                fetchGoogleTokenAndLogin(mGoogleSignInAccount!!)
            } else {
                loginFailed(null)
                Timber.d("Cannot recover from google play services error")
            }
            // Cancel becomes a cancel callback. An unsuccessful sign-in result and any other
            // result code both become a failure with a null throwable.
            GoogleLoginManager.REQUEST_CODE_GOOGLE_SIGN_IN -> when (resultCode) {
                Activity.RESULT_CANCELED -> loginCanceled()
                Activity.RESULT_OK -> {
                    val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                    if (result.isSuccess) {
                        // Kept so the play services recovery branch above can retry with it.
                        mGoogleSignInAccount = result.signInAccount
                        fetchGoogleTokenAndLogin(mGoogleSignInAccount!!)
                    } else {
                        loginFailed(null)
                    }
                }
                else -> {
                    loginFailed(null)
                }
            }
        }
    }

    fun login(provider: ActivityProvider): Observable<Result> {
        login(provider.activity, object : GoogleLoginListener {
            override fun onSuccess(account: GoogleSignInAccount) {
                mLoginSubject.onNext(Result(Result.Type.SUCCESS, account))
            }

            override fun onFailed(throwable: Throwable?) {
                mLoginSubject.onNext(Result(Result.Type.FAILURE, null))
            }

            override fun onCanceled() {
                mLoginSubject.onNext(Result(Result.Type.CANCELED, null))
            }
        })

        // The same subject is returned on every call and is never completed here, so a subscriber
        // also receives results of later logins.
        return mLoginSubject
    }

    fun login(loggable: ActivityProvider, listener: GoogleLoginListener) {
        login(loggable.activity, listener)
    }

    /**
     * The sign-in intent starts only after the client connects, not when this method returns.
     */
    fun login(activity: Activity, listener: GoogleLoginListener) {
        this.listener = listener
        connectToGoogleApiWithCallback(object : GoogleApiClient.ConnectionCallbacks {
            override fun onConnected(bundle: Bundle?) {
                val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
                activity.startActivityForResult(signInIntent, GoogleLoginManager.REQUEST_CODE_GOOGLE_SIGN_IN)
                // Unregistered after launching, so a later reconnection of this client does not
                // start a second sign-in screen.
                googleApiClient?.unregisterConnectionCallbacks(this)
            }

            override fun onConnectionSuspended(i: Int) {
                // A suspended connection is reported as a failure with a null throwable.
                loginFailed(null)
            }
        })
    }

    private fun connectToGoogleApiWithCallback(callback: GoogleApiClient.ConnectionCallbacks) {
        googleApiClient?.let {
            if (it.isConnected) {
                it.disconnect()
            }
        }

        // The id token is requested for this server client id, and that token is what
        // fetchGoogleTokenAndLogin passes to MeManager.login.
        val googleClientId = ApplicationContext.get().getString(R.string.google_sign_in_server_client_id)
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(googleClientId)
                .requestEmail()
                .build()
        googleApiClient = GoogleApiClient.Builder(ApplicationContext.get())
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .addConnectionCallbacks(callback)
                .addOnConnectionFailedListener { loginFailed(null) }
                .build()
        // connect is asynchronous; onConnected or the connection failure listener fires later.
        googleApiClient!!.connect()
    }

    /**
     * Logs in with the id token of the account, then notifies the listener of the success or failure.
     * @param googleSignInAccount the google account we use to log in
     */
    private fun fetchGoogleTokenAndLogin(googleSignInAccount: GoogleSignInAccount): Disposable {
        // fromCallable reads the id token only on subscription, on the io scheduler. A null token
        // makes the Single fail with an error under RxJava 2, which ends in loginFailed.
        return Single.fromCallable<String> { googleSignInAccount.idToken }
                .flatMapCompletable { googleIdToken -> MeManager.get().login(MeManager.GOOGLE_USERNAME, googleIdToken).observeOn(Schedulers.io()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loginSuccess(googleSignInAccount)
                }) { throwable ->
                    loginFailed(throwable)
                }
    }

    private fun loginSuccess(account: GoogleSignInAccount) {
        // The sign-in method is stored before the listener is notified.
        Settings.put("SIGNIN_METHOD", "google")
        listener?.onSuccess(account)
    }

    private fun loginFailed(throwable: Throwable?) {
        // Only real errors are logged; failures from result codes or connection callbacks arrive
        // with null.
        if (throwable != null) {
            Timber.e(throwable)
        }
        listener?.onFailed(throwable)
    }

    private fun loginCanceled() {
        listener?.onCanceled()
    }

    companion object {
        const val GOOGLE_SCOPE = "oauth2:https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/userinfo.email"

        /**
         * 44 is the code used for the sign-in intent; both codes are matched in onActivityResult.
         */
        const val REQUEST_CODE_RECOVER_FROM_PLAY_SERVICES_ERROR = 42
        const val REQUEST_CODE_GOOGLE_SIGN_IN = 44


        @SuppressWarnings
        private var sInstance: GoogleLoginManager? = null

        /**
         * Creation is locked on the class object so concurrent first callers share one instance.
         */
        fun getInstance(): GoogleLoginManager {
            synchronized(GoogleLoginManager::class.java) {
                if (sInstance == null) {
                    sInstance = GoogleLoginManager()
                }
            }
            return sInstance!!
        }
    }
}
