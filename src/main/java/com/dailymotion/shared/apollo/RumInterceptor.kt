package com.dailymotion.shared.apollo

import com.dailymotion.shared.SharedTrackingFactory
import com.dailymotion.shared.eventbus.EdwardEmitter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Real user monitoring: passes each request through unchanged and sends a RUM event with its
 * timing and the response's backend headers.
 */
class RumInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        EdwardEmitter.sendEvent(SharedTrackingFactory.rumEvent(start, request, response))
        return response
    }
}
