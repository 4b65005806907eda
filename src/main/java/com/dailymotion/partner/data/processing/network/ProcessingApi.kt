/*
 * Retrofit definition that requests only a video's encoding_progress field, with the id placed in
 * the path.
 */
package com.dailymotion.partner.data.processing.network

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface ProcessingApi {
    @GET("video/{xid}?fields=encoding_progress")
    fun getEncodingProgress(@Path("xid") xid: String): Single<EncodingProgressResponse>
}
