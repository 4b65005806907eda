/*
 * Adds a bearer token from Oauth to each outgoing request and retries once with a freshly acquired
 * token after a 401. It then adds the duration of the network call to a running total for this
 * instance. Both times are logged against a query name looked up from a request header.
 */
package com.dailymotion.shared.apollo

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class OauthInterceptor(val scope: OAuthScope = OAuthScope.USER_INFO) : Interceptor {

    private var total = 0L

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val builder = req.newBuilder()
        // Returns the cached token or blocks while one is fetched. If no token is available, the
        // request goes out with no Authorization header.
        val accessToken = Oauth.accessToken(scope)
        if (accessToken != null) {
            builder.header(HEADER_AUTHORIZATION, String.format(BEARER, accessToken))
        }
        var request = builder.build()
        var ts = System.currentTimeMillis()
        var response = chain.proceed(request)

        if (response.code() == 401) {
            // Skips the cached token and asks the token endpoint again. If this also gives null,
            // the original 401 response is returned as it is.
            val accessToken = Oauth.acquireNewAccessToken(scope)
            if (accessToken != null) {
                // header() replaces the earlier Authorization value instead of adding a second
                // one.
                builder.header(HEADER_AUTHORIZATION, String.format(BEARER, accessToken))
                request = builder.build()
                ts = System.currentTimeMillis()
                // Closes the first response so its body is released before the request is sent
                // again.
                response.close()
                response = chain.proceed(request)
            }
        }

        val header = request.header("X-APOLLO-OPERATION-ID")
        val operation =
            when (header) {
                "bd04502ab160722be63b0707e06ef83d11a8b2e3c13c2e735178bbc4da158b57" -> "GetFollowedChannelsQuery"
                "8bbc644ccf68431f60aa3145304462173a2f3854a0b7ab8dd4d2b69bfb7210d0" -> "WatchedVideosQuery"
                "f646e6bacd8007105d4df1b60b4c1335b70b26ea42ed3e8cae406a0b72a4cd04" -> "GetSpaceQuery"
                "bb4d288826ac8e95429ee2c2d6ef2a6b78fb411b1b791d2d5d4368fa71b4ad49" -> "GetExperimentsQuery"
                "053175e13d55e7f2d91503d24f4172be4c04890c6107ac1243f9a08b77d0c152" -> "GetFollowedTopicsQuery"
                "54a76f87d65bd926fbb04ee0676fe4d49c00e046ba5f61a6dc3243dccfcb3121" -> "LibraryMeQuery"
                "1dd6ef59f49db22057ad182a2e188b324749517b48dd9f038ad260ae22af7cbf" -> "MeInfosQuery"
                else -> null
            }

        // Because ts is reset before a retry, only the last attempt is counted. The total covers
        // every request through this instance, which may run on several threads at once, hence the
        // lock.
        synchronized(this) { total += (System.currentTimeMillis() - ts) }

        if (operation != null) {
            // Checking each Apollo query performance
            Timber.d("[total=%5d][call=%5d] %s", total, (System.currentTimeMillis() - ts), operation)
        } else {
            Timber.d("unknown operation")
        }

        return response
    }

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer %s"
    }
}
