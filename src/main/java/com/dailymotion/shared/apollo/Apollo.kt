/*
 * Wraps one configured ApolloClient for the app's GraphQL calls and tracks how many calls are in
 * flight. The init block builds an OkHttp client with interceptors, picks the server URL from
 * settings, attaches a SQL-backed normalized cache and registers a date adapter for DATETIME
 * fields. callWithResponse turns a query or mutation into a Single that runs on the io scheduler,
 * delivers on the main thread, records timing, and raises then lowers a shared busy counter
 * published through busyObservable. call and coroutineCall build on the same client, and companion
 * factories build generated query objects with fixed image-size arguments.
 */
package com.dailymotion.shared.apollo

import android.text.TextUtils
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue
import com.apollographql.apollo.rx2.Rx2Apollo
import com.dailymotion.apollo.AWatchLaterQuery
import com.dailymotion.apollo.CollectionPageQuery
import com.dailymotion.apollo.FollowedChannelsQuery
import com.dailymotion.apollo.FollowedTopicsQuery
import com.dailymotion.apollo.GetLatestVideosChannelsQuery
import com.dailymotion.apollo.GetLikedVideosQuery
import com.dailymotion.apollo.GetMyUploadsQuery
import com.dailymotion.apollo.LibraryMeQuery
import com.dailymotion.apollo.SearchQueryTVQuery
import com.dailymotion.apollo.TVGetLatestVideosTopicsQuery
import com.dailymotion.apollo.TVLibraryQuery
import com.dailymotion.apollo.WatchedVideosQuery
import com.dailymotion.apollo.type.CreateUserInput
import com.dailymotion.apollo.type.CustomType
import com.dailymotion.shared.ApplicationContext
import com.dailymotion.shared.R
import com.dailymotion.shared.Settings
import com.dailymotion.shared.SharedUtil
import com.dailymotion.shared.SpeedMeter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class Apollo {
    companion object {
        const val SPACE_FEED = "feed"
        const val SPACE_ONBOARDING = "onboarding_v2"
        const val SPACE_EXPLORE = "explore_v3"

        /**
         * Image-size strings passed by position to the generated query constructors below; the
         * argument order of each constructor decides which size lands on which field, so swapping
         * two of them still compiles but changes the request.
         */
        const val THUMBNAIL_SIZE = "x240"
        const val LARGE_THUMBNAIL_SIZE = "x720"
        const val CHANNEL_LOGO_SIZE = "x240"
        const val CHANNEL_COVER_SIZE = "x375"
        const val TOPIC_COVER_SIZE = "x532"
        const val LARGE_CHANNEL_COVER_SIZE = "1920x"

        /**
         * Stored as Long but converted with toInt() when written into CreateUserInput.
         */
        private const val CREATE_USER_QUERY_VERSION = 2L
        const val RESET_PASSWORD_QUERY_VERSION = 2L
        const val PASSING_PASSWORD_DRYRUN = "p1,qwert"

        // Singleton instance
        private var sApollo: Apollo? = null

        /**
         * Get the singleton instance
         */
        @Deprecated("use DailymotionApplication.get().component.apolloComponent.apollo() instead")
        fun get(): Apollo {
            // Creates the instance lazily on first call; after clearReference the next call builds
            // a fresh Apollo, with a new client, new cache helper and a busy count starting at
            // zero.
            if (sApollo == null) {
                sApollo = Apollo()
            }
            return sApollo!!
        }

        @Deprecated("use DailymotionApplication.get().resetApollo() instead")
        fun clearReference() {
            // Only drops the stored reference; an Apollo already held elsewhere keeps working with
            // its own client.
            sApollo = null
        }

        fun libraryMeQuery(): LibraryMeQuery = LibraryMeQuery(THUMBNAIL_SIZE, CHANNEL_COVER_SIZE, TOPIC_COVER_SIZE)
        fun tvLibraryQuery() = TVLibraryQuery(THUMBNAIL_SIZE, CHANNEL_COVER_SIZE, LARGE_CHANNEL_COVER_SIZE, TOPIC_COVER_SIZE, THUMBNAIL_SIZE, LARGE_THUMBNAIL_SIZE)
        fun likedVideosQuery(page: Int) = GetLikedVideosQuery(LARGE_THUMBNAIL_SIZE, THUMBNAIL_SIZE, THUMBNAIL_SIZE, LARGE_CHANNEL_COVER_SIZE, CHANNEL_COVER_SIZE, page)

        fun createUserInput(
            email: String,
            password: String,
            dryRun: Boolean
        ): CreateUserInput = createUserInput(email, password, null, dryRun)

        /**
         * birthDate is optional: when null, birthday is never set on the builder, which is what
         * the three-argument overload relies on.
         */
        fun createUserInput(
            email: String,
            password: String,
            birthDate: Date?,
            dryRun: Boolean
        ): CreateUserInput {
            val builder = CreateUserInput.builder().version(CREATE_USER_QUERY_VERSION.toInt())
                .email(email)
                .password(password)
                .dryRun(dryRun)
            birthDate?.let { builder.birthday(it) }

            return builder.build()
        }

        fun followedTopicsQuery(page: Int) = FollowedTopicsQuery(page, TOPIC_COVER_SIZE)
        fun followedChannelsQuery(page: Int) = FollowedChannelsQuery(page, THUMBNAIL_SIZE, LARGE_CHANNEL_COVER_SIZE, CHANNEL_COVER_SIZE)

        fun collectionsQuery(page: Int) = CollectionPageQuery(THUMBNAIL_SIZE, THUMBNAIL_SIZE, LARGE_CHANNEL_COVER_SIZE, CHANNEL_COVER_SIZE, page)

        fun uploads(page: Int) = GetMyUploadsQuery(LARGE_THUMBNAIL_SIZE, THUMBNAIL_SIZE, THUMBNAIL_SIZE, LARGE_CHANNEL_COVER_SIZE, CHANNEL_COVER_SIZE, page)
        fun watchedVideos(page: Int) = WatchedVideosQuery(LARGE_THUMBNAIL_SIZE, THUMBNAIL_SIZE, THUMBNAIL_SIZE, LARGE_CHANNEL_COVER_SIZE, CHANNEL_COVER_SIZE, page)
        fun latestVideosChannel(page: Int) = GetLatestVideosChannelsQuery(LARGE_THUMBNAIL_SIZE, THUMBNAIL_SIZE, THUMBNAIL_SIZE, LARGE_CHANNEL_COVER_SIZE, CHANNEL_COVER_SIZE, 20, page)
        fun latestVideosTopic(page: Int) = TVGetLatestVideosTopicsQuery(LARGE_THUMBNAIL_SIZE, THUMBNAIL_SIZE, THUMBNAIL_SIZE, LARGE_CHANNEL_COVER_SIZE, CHANNEL_COVER_SIZE, 20, page)
        fun searchQueryTV(
            query: String,
            videosCount: Int,
            livesCount: Int,
            channelsCount: Int,
            collectionsCount: Int,
            topicsCount: Int,
            page: Int
        ) = SearchQueryTVQuery(LARGE_THUMBNAIL_SIZE, TOPIC_COVER_SIZE, THUMBNAIL_SIZE, THUMBNAIL_SIZE, LARGE_CHANNEL_COVER_SIZE, CHANNEL_COVER_SIZE, query, videosCount, livesCount, channelsCount, collectionsCount, topicsCount, page)

        fun watchLater(page: Int) = AWatchLaterQuery(LARGE_THUMBNAIL_SIZE, THUMBNAIL_SIZE, THUMBNAIL_SIZE, LARGE_CHANNEL_COVER_SIZE, CHANNEL_COVER_SIZE, page)
    }

    /**
     * Number of calls currently between incrementBusy and decrementBusy; only changed under LOCK,
     * so each emitted value matches the count at that moment.
     */
    private var mBusy = 0
    private val LOCK = Object()

    // Live object used to give info about
    // weather Apollo is busy or not
    private val mBehaviorSubject = BehaviorSubject.create<Int>()
    // Apollo Client
    private val mClient: ApolloClient

    /**
     * Runs once per Apollo instance, so building a new instance after clearReference repeats the
     * cache and client setup.
     */
    init {

        // Date adapter
        val customTypeAdapter = DateCustomTypeAdapter()

        // Create OkHttp client with created interceptors
        val client = SharedUtil.newBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(OauthInterceptor())
            .addInterceptor(RumInterceptor())
            .addInterceptor(DMHeadersInterceptor())
            .build()

        val context = ApplicationContext.get()
        // Create URL of Apollo client
        val useCustomGraphql = Settings.get(context.getString(R.string.prefUseCustomGraphql), false)
        var url = "https://graphql.api.dailymotion.com"
        // The default URL is used unless the custom setting is on; then the custom URL setting is
        // read, and an empty or missing value falls back to the staging host rather than the
        // default one.
        if (useCustomGraphql) {
            url = Settings.get(context.getString(R.string.prefCustomGraphqlUrl), "") ?: ""
            if (TextUtils.isEmpty(url))
                url = "https://graphql-stage.api.dailymotion.com"
        }

        // Create the normalized cache
        val apolloSqlHelper = ApolloSqlHelper.create(context, "apollo")
        // The default do-not-store cache header set below keeps responses out of this SQL cache
        // unless a call supplies other headers.
        val normalizedCacheFactory = SqlNormalizedCacheFactory(apolloSqlHelper)

        // Init Apollo client
        mClient = ApolloClient.builder()
            .normalizedCache(normalizedCacheFactory)
            .defaultCacheHeaders(CacheHeaders.builder().addHeader("do-not-store", "").build())
            .addCustomTypeAdapter(CustomType.DATETIME, customTypeAdapter)
            .serverUrl(url)
            .okHttpClient(client)
            .build()

        // Tell the behavior subject that apollo is not busy yet
        mBehaviorSubject.onNext(mBusy)
    }

    /**
     * Get up-to-date status of when Apollo is doing work
     *
     * @return a live object to get the current state of Apollo from
     */
    val busyObservable: Observable<Int>
        get() = mBehaviorSubject

    /**
     * Separate from mBusy: this counts calls the client itself has active, while mBusy counts
     * whatever goes through incrementBusy and decrementBusy, including every subscription from
     * callWithResponse.
     */
    fun activeCallCounts(): Int {
        return mClient.activeCallsCount()
    }

    /**
     * Increment the busy call counter
     */
    fun incrementBusy() {
        // Each increment emits the new count, so busyObservable subscribers see 0, 1, 2 as two
        // calls start.
        synchronized(LOCK) {
            mBusy++
            mBehaviorSubject.onNext(mBusy)
        }
    }

    /**
     * Decrement the busy call counter
     */
    fun decrementBusy() {
        synchronized(LOCK) {
            // Keeps the count at zero or above; an unmatched decrement at zero is ignored and
            // emits nothing.
            if (mBusy > 0) {
                mBusy--
                mBehaviorSubject.onNext(mBusy)
            }
        }
    }

    /**
     * Exposes the shared client so callers can run operations without the busy counter or timing.
     */
    fun getClient():ApolloClient {
        return mClient
    }

    /**
     * Suspends until one network-only fetch finishes: a response, even one carrying GraphQL
     * errors, resumes normally, while an ApolloException is thrown at the suspension point. The
     * operation is always cast to Query and sent through query().
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <D : Operation.Data, V : Operation.Variables> coroutineCall(
        operation: Operation<D, D, V>
    ) = suspendCoroutine<Response<D>> {continuation->
        mClient.query(operation as Query<D, D, V>)
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .enqueue(object : ApolloCall.Callback<D>() {
                override fun onResponse(response: Response<D>) {
                    continuation.resume(response)
                }

                override fun onFailure(e: ApolloException) {
                    continuation.resumeWithException(e)
                }
            })
    }

    /**
     * Make an Apollo call
     *
     * @param operation GraphQL operation to be executed
     */
    @Suppress("UNCHECKED_CAST")
    fun <D : Operation.Data, V : Operation.Variables> callWithResponse(
        operation: Operation<D, D, V>
    ): Single<Response<D>> {
        // Queries always bypass the cache via NETWORK_ONLY; any other operation is sent as a
        // mutation. singleOrError reduces the Rx2Apollo stream to one value and fails if it
        // completes without an item.
        val callback: Single<Response<D>> = if (operation is Query<*, *, *>) {
            Rx2Apollo.from(mClient.query(operation as Query<D, D, V>)
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).singleOrError()
        } else {
            Rx2Apollo.from(mClient.mutate(operation as Mutation<D, D, V>)).singleOrError()
        }
        // A list lets the lambdas store the subscribe time; timing reads only the first entry, so
        // elapsed time is measured from the first subscription.
        val startTime = ArrayList<Long>();
        // Work runs on Schedulers.io() and results arrive on the main thread; elapsed time is sent
        // to SpeedMeter.APOLLO on success or error, keyed by the operation's class name, for
        // example 350 ms if subscribed at 1000 and finished at 1350.
        return callback.doOnError { e -> Timber.e("error on ${operation.toString()}") }
            .doOnSubscribe{ d ->
                startTime.add(System.currentTimeMillis())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent{ response, e ->
                SpeedMeter.APOLLO.accumulate(System.currentTimeMillis() - startTime[0], operation.javaClass.name)
            }
            .doFinally {
                // doFinally runs once after success, error or disposal, so every subscription that
                // raised the counter lowers it again.
                this.decrementBusy()
            }.doOnSubscribe {
                // Being after subscribeOn, this runs on the subscribing thread as soon as the
                // Single is subscribed, before the request is scheduled on the io thread.
                this.incrementBusy()
            }
    }

    /**
     * Make an Apollo call
     *
     * @param operation GraphQL operation to be executed
     */
    fun <D : Operation.Data, V : Operation.Variables> call(operation: Operation<D, D, V>): Single<D> {
        // Both branches return data(), so a response carrying GraphQL errors still succeeds with
        // whatever data came back; only failures of callWithResponse itself reach onError.
        return callWithResponse(operation)
            .map {
                if (!it.hasErrors()) {
                    it.data()
                } else {
                    it.data()
                }
            }
    }

    /**
     * Custom adapter for dates
     */
    class DateCustomTypeAdapter : CustomTypeAdapter<Date> {
        /**
         * Both methods synchronize on the adapter instance, so calls through this adapter never
         * use the shared date format at the same time.
         */
        @Synchronized
        override fun decode(value: CustomTypeValue<*>): Date? {
            return try {
                // The raw value is cast to String; a non-string or unparsable value is logged and
                // rethrown wrapped in RuntimeException, failing the response instead of yielding
                // null.
                SharedUtil.ISO8601_DATE_FORMAT.parse(value.value as String)
            } catch (e: Exception) {
                Timber.e("could not parse: " + value.value)
                throw RuntimeException(e)
            }
        }

        @Synchronized
        override fun encode(value: Date): CustomTypeValue<String> {
            // Uses the same shared format as decode, so an encoded Date reads back the same way.
            return CustomTypeValue.GraphQLString(SharedUtil.ISO8601_DATE_FORMAT.format(value))
        }
    }
}
