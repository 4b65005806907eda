package com.dailymotion.shared.apollo

import android.util.Base64
import com.dailymotion.shared.ApiKeysProvider
import com.dailymotion.shared.Settings
import com.dailymotion.shared.SpeedMeter
import com.dailymotion.shared.VisitorInfoManager
import com.dailymotion.shared.model.oauth.Token
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import retrofit2.Response
import timber.log.Timber

object Oauth {

    private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
    private const val GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials"

    private const val GRANT_TYPE_PASSWORD = "password"

    private const val VERSION = 2

    /**
     * A BehaviorSubject replays the latest disconnect event to each new subscriber.
     */
    private val mBehaviourSubject: BehaviorSubject<Any> = BehaviorSubject.create()

    const val ERROR_CODE_INVALID_REQUEST = "invalid_request"

    const val ERROR_CODE_MAX_SIGNIN_ATTEMPTS = "signin_attempts_exceeded"

    const val ERROR_REASON_PASSWORD_WEAK = "password_too_weak"

    const val ERROR_UNAUTHORIZED_CLIENT = "unauthorized_client"

    const val ERROR_INCORRECT_CREDENTIALS = "invalid_grant"

    private var mAccessToken: String? = null

    private val mExpiration = null

    private var mRefreshToken: String? = null

    private var signedIn = false


    /**
     * Runs on first use of the object, so persisted tokens are in memory before any request.
     */
    init {
        loadRefreshToken()
    }

    @Synchronized
    fun disconnectObservable(): Observable<Any> {
        return mBehaviourSubject
    }

    @Synchronized
    fun isSignedIn(): Boolean {
        return signedIn
    }

    @Synchronized
    fun accessTokenNonBlocking(): String? {
        return mAccessToken
    }

    /**
     * Return access token
     * or try to obtain a new valid one
     *
     * @param oAuthScope scope needed for the request
     */
    @Synchronized
    fun accessToken(oAuthScope: OAuthScope): String? {
        // The expiry is not checked here; a stale token is replaced when the interceptor sees a
        // 401 and calls acquireNewAccessToken().
        if (mAccessToken != null)
            return mAccessToken
        return acquireNewAccessToken(oAuthScope)
    }

    /**
     * Acquire a new Access Token using a refreshToken or using an app-token if no refreshToken provided
     *
     * @param oAuthScope
     * @return New Access Token
     */
    @Synchronized
    fun acquireNewAccessToken(oAuthScope: OAuthScope): String? {
        var newAccessToken: String? = null
        var refreshToken: String? = null
        //try a refresh token grant first if a refresh token is stored
        if (mRefreshToken != null) {

            SpeedMeter.START_TIME.checkpoint("acquireNewAccessToken()")

            val tokenCall = OAuthServiceFactory.getService().getToken(mExpiration, //x-expiration
                    VERSION,
                    ApiKeysProvider.clientId,
                    ApiKeysProvider.clientSecret,
                    GRANT_TYPE_REFRESH_TOKEN,
                    VisitorInfoManager.get().v1st,
                    oAuthScope.stringValue,
                    mRefreshToken,
                    null, null, //username/pwd
                    VisitorInfoManager.get().trafficSegment)

            try {
                val execute = tokenCall.execute()
                if (execute.isSuccessful) {
                    newAccessToken = execute.body()?.access_token
                    refreshToken = execute.body()?.refresh_token
                    if (refreshToken != null) {
                        storeRefreshToken(refreshToken, newAccessToken, true)
                    } else {
                        mAccessToken = newAccessToken
                    }
                } else {
                    //the refresh token was refused, drop the stored tokens
                    storeRefreshToken(null, null, false)
                }
            } catch (e: IOException) {
                // A network failure keeps the stored refresh token, so a later call can try the
                // refresh grant again.
                Timber.e(e)
            }

            SpeedMeter.START_TIME.checkpoint("acquireNewAccessToken() done")
        }

        // No access token from a refresh token, get an unauthentified token using client credentials grant instead
        if (newAccessToken == null) {
            val tokenCall = OAuthServiceFactory.getService().getToken(mExpiration, //x-expiration
                    VERSION,
                    ApiKeysProvider.clientId,
                    ApiKeysProvider.clientSecret,
                    GRANT_TYPE_CLIENT_CREDENTIALS,
                    VisitorInfoManager.get().v1st,
                    null, null, null, null, //scope + refresh token + username/pwd
                    VisitorInfoManager.get().trafficSegment)


            try {
                val execute = tokenCall.execute()
                if (isSuccessful(execute)) {
                    refreshToken = execute.body()?.refresh_token
                    newAccessToken = execute.body()?.access_token
                    // The client-credentials token is always stored as not authenticated, which
                    // also emits a disconnect event.
                    storeRefreshToken(refreshToken, newAccessToken, false)
                } else {
                    Timber.e("could not get client credentials token")
                }
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
        // Returns the token obtained by this call, or null when neither grant produced one.
        return newAccessToken
    }


    /**
     * Revoke the current access token on the server
     */
    @Synchronized
    fun logoutApi() {

        val bearer = mAccessToken
        if (bearer != null) {

            SpeedMeter.START_TIME.checkpoint("logoutApi()")

            // Client id and secret go in a Basic header; NO_WRAP keeps the Base64 on one line,
            // since a line break would break the header.
            val auth = "${ApiKeysProvider.clientId}:${ApiKeysProvider.clientSecret}"
            val authorization = "Basic " + Base64.encodeToString(auth.toByteArray(), Base64.NO_WRAP)

            val response = OAuthServiceFactory.getService().revokeToken(authorization, bearer)
                    .execute()
            // Any status other than 200 throws, and the local tokens are not cleared here in
            // either case.
            if (response.isSuccessful && response.code() == 200) {
                Timber.d("logoutApi() success")
            } else {
                Timber.e("logoutApi() failure")
                throw Exception("logoutApi() failure")
            }

            SpeedMeter.START_TIME.checkpoint("logoutApi() done")
        }
    }

    /**
     * Return true if response isSuccessful and have a non null access_token
     *
     * @param response
     * @return true if response isSuccessful and have a non null access_token
     */
    private fun isSuccessful(response: Response<Token>?): Boolean {
        return response != null && response.isSuccessful && response.body()?.access_token != null
    }

    /**
     * Login and restore refreshToken if success
     *
     * @param login
     * @param password
     * @throws Exception
     */
    @Synchronized
    @Throws(Exception::class)
    fun login(login: String, password: String, scope: List<OAuthScope>) {
        var newAccessToken: String?
        var refreshToken: String?

        //Fail safe ensure we return to a logout state
        storeRefreshToken(null, null, false)

        val tokenCall = OAuthServiceFactory.getService().getToken(mExpiration, //x-expiration
                VERSION,
                ApiKeysProvider.clientId,
                ApiKeysProvider.clientSecret,
                GRANT_TYPE_PASSWORD,
                VisitorInfoManager.get().v1st,
                toCommaSeparatedString(scope),
                null, //refresh token
                login, password,
                VisitorInfoManager.get().trafficSegment)


        try {
            val execute = tokenCall.execute()

            if (isSuccessful(execute)) {
                newAccessToken = execute.body()?.access_token
                // Without a refresh token, this access token exists only in memory and signed-in
                // stays false.
                mAccessToken = newAccessToken
                if (execute.body()?.refresh_token != null) {
                    refreshToken = execute.body()?.refresh_token
                    storeRefreshToken(refreshToken, newAccessToken, true)
                } else {
                    Timber.e("no refresh token")
                }

            } else {


                Timber.e("could not login")

                val gson = Gson()
                // The error body is parsed into OauthError so callers can compare its code with
                // the ERROR_ constants.
                val oauthError = gson.fromJson(execute.errorBody()?.charStream(), OauthError::class.java)

                throw OauthException(oauthError)
            }
        } catch (e: IOException) {
            Timber.e(e)
            // The IOException is rethrown after logging so the caller sees the network failure.
            throw e
        }
    }

    private fun loadRefreshToken() {
        signedIn = Settings.get("REFRESH_TOKEN_AUTHENTICATED", false)
        mAccessToken = Settings.getSafe("DRAGIBUS")
        mRefreshToken = Settings.getSafe("skittles")

        // Migrates a refresh token kept under the plain "refresh_token" key into safe storage,
        // then removes the plain entry.
        if (mRefreshToken == null) {
            mRefreshToken = Settings.get("refresh_token", null)
            if (mRefreshToken != null) {
                Settings.putSafe("skittles", mRefreshToken)
                Settings.remove("refresh_token")
            }
        }

        if (signedIn && mRefreshToken == null) {
            Timber.e("Cannot be signed in without a refresh token")
            signedIn = false
        }
        // An access token without a refresh token is discarded, so the next request acquires a new
        // one.
        if (mAccessToken != null && mRefreshToken == null) {
            Timber.e("No refresh token")
            mAccessToken = null
        }

    }


    /**
     * Store the refresh token, the access token and the signed-in state,
     * and notify disconnect observers when not authentified
     *
     * @param refreshToken
     */
    private fun storeRefreshToken(refreshToken: String?, accessToken: String?, authentified: Boolean) {
        // Settings are written before the in-memory fields; a null value is passed through, as in
        // the logout state.
        Settings.putSafe("skittles", refreshToken)
        Settings.putSafe("DRAGIBUS", accessToken)

        Settings.put("REFRESH_TOKEN_AUTHENTICATED", authentified)

        mAccessToken = accessToken
        signedIn = authentified
        mRefreshToken = refreshToken
        // Every unauthenticated store notifies disconnect observers, including the
        // client-credentials grant and clearToken().
        if (!authentified) {
            mBehaviourSubject.onNext(Any())
        }
    }

    /**
     * Clear active token and refresh token in cache
     */
    @Synchronized
    fun clearToken() {
        mAccessToken = null
        storeRefreshToken(null, null, false)
    }


    private fun toCommaSeparatedString(scope: List<OAuthScope>): String {
        return scope.joinToString(",") { it.stringValue }
    }
}
