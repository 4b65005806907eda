/*
 * Event named rum_api_graphql that carries the load time and HTTP details of one API request, plus
 * environment info. The sequence number provider is only passed on to TAbstractEvent and is not
 * kept here. Callers must supply load time, status code, method, path, params, network family,
 * info and provider; the remaining fields default to null, zero or false.
 */
package com.dailymotion.shared.eventbus.rum

import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.eventbus.common.TAbstractEvent
import com.dailymotion.shared.eventbus.common.TEnvironmentInfo
import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TRumEvent(
        //RUM TRACKING
        val total_load_time: Long,
        val backend_response_time: Float = 0f,
        val cdn_name: String? = null,
        val http_status_code: Int,
        val api_edge: String? = null,
        val cdn_cache_status: String? = null,
        val api_name: String? = null,
        val api_version: String? = null,
        val api_endpoint: String? = null,
        val http_method: String,
        val http_path: String,
        val http_params: String?,
        val network_family: String?,
        val authenticated: Boolean = false,

        //COMMON
        val info: TEnvironmentInfo,

        sequenceNumberProvider: SequenceNumberProvider
) : TAbstractEvent(sequenceNumberProvider) {
    override fun name(): String = "rum_api_graphql"

}
