/*
 * OkHttp interceptor that times each request through the rest of the chain and logs it under a
 * readable name when its operation-id header matches one of a fixed set of values. Times of
 * matched operations are summed across requests; other requests only log that the operation is
 * unknown.
 */
package com.dailymotion.shared.apollo

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class DebugInterceptor : Interceptor{
    /**
     * Running sum in milliseconds, changed and read under synchronized(this) because one
     * interceptor may serve concurrent calls.
     */
    var total:Long = 0
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Taken before proceed, so the time includes the network round trip and any later
        // interceptors.
        var start = System.currentTimeMillis()
        var response = chain.proceed(request)
        val operationId = request.header("X-APOLLO-OPERATION-ID")
        var operationName:String? = null
        // Exact match on the header value; a missing header gives null and takes the unknown
        // branch.
        when(operationId) {
            "c1f3e85b6b968457c64c383c72e2fc1a5e6db26d81cc48e4f7555d4fec4e7c4b" -> operationName = "MeInfosQuery"
            "f497f88eba35f0d58efc5477c4932eae696b4377f90fe0db4eab9bb8ae9b2f94" -> operationName = "WatchedVideosQuery"
            "f0062838c71ecfb7b941fca9bf745ece2aa18f8d0ad53e137786b6ea5c77319c" -> operationName = "GetExperimentsQuery"
            "ca9d1162a9a5a5d82b66ce3b97af4ba43f8379abb20d57a554055bd2119d148c" -> operationName = "GetFollowedTopicsQuery"
            "6a246ce51bce8b94d737b1169b265a8a9161f413ddbbe1ced801def181a1ea40" -> operationName = "LibraryMeQuery"
            "bd04502ab160722be63b0707e06ef83d11a8b2e3c13c2e735178bbc4da158b57" -> operationName = "GetFollowedChannelsQuery"
            "fc6b971c4095df67650e9b9b2b18b7c2dc1b8c8f3dd162a9ae7a17acc59b50f6" -> operationName = "GetSpaceQuery"
        }
        if(operationName != null) {
            synchronized(this) {
                total += System.currentTimeMillis() - start
                // Elapsed time is read again here, so the logged value can differ slightly from
                // what was added to total.
                Timber.d("[%5d][%5d] %s" , total, System.currentTimeMillis() - start, operationName)
            }
        } else {
            Timber.d("unknown operation")
        }

        return response;
    }
}
