/*
 * MeManager keeps the signed-in user's profile in memory and on disk, and publishes it to
 * subscribers through a BehaviorSubject. start, login and getMeAgain all run the profile query. A
 * successful query builds a MeInfo, saves it to disk, stores it in memory and emits it. A query
 * error or an OAuth disconnect clears the in-memory copy and emits an empty Optional. Instances
 * come only from the lazily created singleton in get().
 */
package com.dailymotion.shared.me

import com.annimon.stream.Optional
import com.dailymotion.apollo.MeInfosQuery
import com.dailymotion.shared.ApplicationContext
import com.dailymotion.shared.ConnectivityHelper
import com.dailymotion.shared.FollowedManager
import com.dailymotion.shared.R
import com.dailymotion.shared.Settings
import com.dailymotion.shared.SpeedMeter
import com.dailymotion.shared.VisitorInfoManager
import com.dailymotion.shared.apollo.Apollo
import com.dailymotion.shared.apollo.OAuthScope
import com.dailymotion.shared.apollo.Oauth
import com.dailymotion.shared.me.model.MeInfo
import com.dailymotion.shared.me.model.MeInfoFactory
import com.dailymotion.shared.me.repository.LocaleDiskMeRepository
import com.dailymotion.shared.smartlock.SmartLockRx
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Main Manager of the Me feature.
 *
 */
class MeManager private constructor() {
    /**
     * In-memory copy; null until the first successful query and again after any disconnect or
     * logout.
     */
    private var me: MeInfo? = null
    /**
     * Read from disk on each access, so it reflects the latest save or clear.
     */
    @get:JvmName("readDiskCachedMe") private val diskCachedMe: MeInfo?
            get() = diskRepository.getMeInfo() //current disk copy
    /**
     * Created without a value, so subscribers get nothing until the first emission. After that,
     * each new subscriber receives the latest value.
     */
    private val mBehaviorSubject: BehaviorSubject<Optional<MeInfo>> = BehaviorSubject.create()

    private val meInfoFactory = MeInfoFactory()
    private val diskRepository = LocaleDiskMeRepository()

    /**
     * Every OAuth disconnect clears the in-memory copy and emits empty; the disk copy is left as
     * it is.
     */
    init {
        Oauth.disconnectObservable()
            .subscribe({ onOauthDisconnected() }) { e ->
                Timber.e(e)
            }
    }

    private fun setMe(me: MeInfo?) {
        this.me = me
    }

    fun getMe(): MeInfo? {
        // With no in-memory copy the result depends on the network. Offline, getMe returns the
        // disk copy; online, it returns null until a query succeeds.
        val networkAvailable = ConnectivityHelper().isNetworkAvailable()
        //If we have no in memory cache and no network try to return the cache from disk
        return if (this.me == null && !networkAvailable)
            getDiskCachedMe()
        else //else return the ram cache
            this.me
    }

    private fun getMeRequest(): Single<MeInfosQuery.Data> {
        val query = MeInfosQuery(100)
        return Apollo.get().call(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Throwing here turns a null profile into an error, so the doOnError below clears
                // the state and onSuccess never runs.
                if(it.me() == null) {
                    throw RuntimeException()
                }
            }
            .doOnSuccess { response: MeInfosQuery.Data -> onSuccess(response) }
            .doOnError { onOauthDisconnected() }
    }

    fun start(): Completable {
        val rx: Completable
        if (Oauth.isSignedIn()) {
            SpeedMeter.START_TIME.checkpoint("MeRequest() ")

            // The three requests run concurrently and the zipped value is discarded. The
            // Completable finishes only when all three succeed; any single failure fails it.
            rx = Singles.zip(
                this.getMeRequest(),
                FollowedManager.getFollowedTopicsManager().update(),
                FollowedManager.getFollowedChannelsManager().update()
            ) { _, _, _ -> 3 }.toCompletable()
        } else {
            rx = Completable.complete()
            //This is necessary because sometimes MeManager can be loaded as synchron (ex - via LocalStore)
            //which makes Observable#mBehaviorSubject never emit
            onOauthDisconnected()
        }
        return rx
    }

    fun getMeAgain(): Completable {
        return getMeRequest().toCompletable()
    }

    fun getObservable(): Observable<Optional<MeInfo>> {
        return mBehaviorSubject.observeOn(AndroidSchedulers.mainThread())
    }

    fun login(username: String, password: String): Completable {
        // The steps run in sequence: the OAuth login on the io scheduler, then the profile query,
        // then the channel update, then the topic update. A failure at any step clears the
        // signed-in state.
        return Completable
            .fromAction { Oauth.login(username, password, listOf(OAuthScope.USER_INFO)) }
            .subscribeOn(Schedulers.io())
            .andThen(this.getMeRequest())
            .toCompletable()
            .andThen(FollowedManager.getFollowedChannelsManager().update())
            .toCompletable()
            .andThen(FollowedManager.getFollowedTopicsManager().update())
            .toCompletable()
            .doOnError { onOauthDisconnected() }
    }

    fun login(identity: SmartLockRx.SmartLockIdentity): Completable {
        var username: String
        val password: String

        // For Google sign-in, the identity token is sent as the password, paired with the computed
        // Google username.
        if ("google" == identity.signinMethod) {
            username = GOOGLE_USERNAME
            password = identity.token
        } else {
            username = identity.id
            password = identity.password
        }

        return login(username, password)
    }

    private fun onOauthDisconnected() {
        setMe(null)
        mBehaviorSubject.onNext(Optional.empty())
    }

    private fun onSuccess(data: MeInfosQuery.Data) {
        val meQuery = data.me()
        if (meQuery == null) {
            onOauthDisconnected()
            return
        }
        val meInfo = meInfoFactory.createMeInfo(apolloMe = meQuery)
        diskRepository.saveMeInfo(meInfo)
        setMe(meInfo)
        // this.me was set to non-null just above, so getMe() returns that same value and the
        // non-null assertion holds.
        mBehaviorSubject.onNext(Optional.of(this.getMe()!!))
    }

    /**
     * Logs out on the API, then clears the local login state on the main thread
     * @return Completable that completes once the local state is cleared
     */
    fun logout(): Completable {
        // The local state is cleared only if the API logout completes. If it fails, the error
        // reaches the subscriber and the local state stays.
        return Completable.fromAction { Oauth.logoutApi() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { logoutLocal() }
    }

    /**
     * Reset the local VisitorInfo / Oauth Manager and Me info, follows info
     */
    fun logoutLocal() {
        VisitorInfoManager.get().reset()
        clearLoginInfo()
        FollowedManager.getFollowedChannelsManager().clear()
        FollowedManager.getFollowedTopicsManager().clear()
    }

    /**
     * Clears the disk profile, the stored sign-in method and the OAuth token, then emits empty so
     * observers see the signed-out state.
     */
    fun clearLoginInfo() {
        diskRepository.clearMeInfo()
        Settings.remove("SIGNIN_METHOD")
        Oauth.clearToken()
        onOauthDisconnected()
    }

    private fun getDiskCachedMe(): MeInfo? {
        return diskCachedMe
    }

    companion object {
        val FACEBOOK_USERNAME = "#fbtoken#"
        /**
         * Built again on each access by appending a string resource read from the application
         * context.
         */
        val GOOGLE_USERNAME: String
            get() = "#googleidtoken#" + ApplicationContext.get().getString(
                R.string.google_sign_in_server_client_id
            )
        /**
         * Created on the first call to get() and reused for every later call.
         */
        private var sMeManager: MeManager? = null
        fun get(): MeManager {
            if (sMeManager == null) {
                sMeManager = MeManager()
            }
            return sMeManager as MeManager
        }
    }
}
