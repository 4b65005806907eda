/*
 * Builds one Retrofit-backed OauthService on first use and caches it, so later calls reuse it. The
 * client sends its calls through OkHttp, converts bodies with Gson, and has an RxJava2 call
 * adapter on the io scheduler. The base URL is chosen only when the service is built, so a changed
 * setting applies only after clearReference and the next getService.
 */
package com.dailymotion.shared.apollo

import com.dailymotion.shared.ApplicationContext
import com.dailymotion.shared.R
import com.dailymotion.shared.Settings
import com.dailymotion.shared.SharedUtil
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object OAuthServiceFactory {

    private var sOauthService: OauthService? = null

    /***
     * Obtain an OAuthService
     * @return the built OauthService
     */
    fun getService(): OauthService {
        if (sOauthService == null) {
            val okHttpClient = SharedUtil.newBuilder().build()
            val context = ApplicationContext.get()
            // With the custom-endpoint flag set, a non-blank custom URL wins and a blank one falls
            // back to the stage host. With the flag unset, the production host is used.
            val baseUrl = if (Settings.get(context.getString(R.string.prefUseCustomOauth), false)) {
                val customUrl = Settings.get(context.getString(R.string.prefCustomOauthUrl), "")
                if (customUrl.isNullOrBlank()) {
                    "https://graphql-stage.api.dailymotion.com/"
                } else
                    customUrl
            } else
                "https://graphql.api.dailymotion.com/"

            sOauthService = Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                    .create(OauthService::class.java)

        }
        return sOauthService as OauthService
    }

    /**
     * Drops the cached service, so the next getService builds a new client and reads the URL
     * settings again.
     */
    fun clearReference() {
        sOauthService = null
    }
}
