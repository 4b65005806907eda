/*
 * Builds a configured player web view. queryParams starts with defaults and callers change it
 * through withQueryParam. build then creates the view, picks a base URL, adds more parameters and
 * passes everything to initialize. build writes into the same map, so parameters it adds stay in
 * place if the builder is reused.
 */
package com.dailymotion.shared

import android.os.Build
import android.text.TextUtils
import com.dailymotion.android.player.sdk.PlayerWebView
import com.dailymotion.shared.apollo.Oauth
import java.util.Locale

class PlayerWebViewBuilder {

    object LoadParam {
        const val AUTOPLAY = "autoplay"
    }

    object QueryParam {
        const val COLLECTIONS_ACTION = "collections-action"
        const val COLLECTIONS_ENABLE = "collections-enable"
        const val WATCHLATER_ACTION = "watchlater-action"
        const val WATCHLATER_ENABLE = "watchlater-enable"
        const val CONTROLS = "controls"
        const val INFO = "info"
        const val CHROMECAST_ACTION = "chromecast-action"
        const val CHROMECAST_ENABLE = "chromecast-enable"
        const val SHARING_ACTION = "sharing-action"
        const val SHARING_ENABLE = "sharing-enable"
        const val LIKE_ACTION = "like-action"
        const val LIKE_ENABLE = "like-enable"
        const val FULLSCREEN_ACTION = "fullscreen-action"
        const val FULLSCREEN_ENABLE = "fullscreen-enable"
        const val UI_LOGO = "ui-logo"
        const val LOGGER = "logger"
        const val ENDSCREEN_ENABLE = "endscreen-enable"
        const val MUTE = "mute"
        const val LOCALE = "locale"
        const val GK_PV_5_NEON = "GK_PV5_NEON"
        const val GK_PV_5_EB_SNAPPY_WORKER = "GK_PV5_EB_SNAPPY_WORKER"
    }

    object Value {
        const val FULLSCREEN_ONLY = "fullscreen_only"
        const val TRIGGER_EVENT = "trigger_event"
    }

    /**
     * These defaults go with every player: end screen and logo are off, and sharing, watch-later,
     * like and collections are enabled only in fullscreen. Their actions, plus the fullscreen and
     * chromecast actions, are set to TRIGGER_EVENT. The locale is the device language read when
     * the builder is created.
     */
    private val queryParams = mutableMapOf<String, String>(
        QueryParam.ENDSCREEN_ENABLE to "false",
        QueryParam.SHARING_ENABLE to Value.FULLSCREEN_ONLY,
        QueryParam.SHARING_ACTION to Value.TRIGGER_EVENT,
        QueryParam.WATCHLATER_ENABLE to Value.FULLSCREEN_ONLY,
        QueryParam.WATCHLATER_ACTION to Value.TRIGGER_EVENT,
        QueryParam.LIKE_ENABLE to Value.FULLSCREEN_ONLY,
        QueryParam.LIKE_ACTION to Value.TRIGGER_EVENT,
        QueryParam.COLLECTIONS_ENABLE to Value.FULLSCREEN_ONLY,
        QueryParam.COLLECTIONS_ACTION to Value.TRIGGER_EVENT,
        QueryParam.FULLSCREEN_ACTION to Value.TRIGGER_EVENT,
        QueryParam.CHROMECAST_ACTION to Value.TRIGGER_EVENT,
        QueryParam.UI_LOGO to "false",
        QueryParam.LOCALE to Locale.getDefault().language
    )

    fun build(): PlayerWebView = PlayerWebView(ApplicationContext.get()).apply {
        clearCache(true)

        if (ApplicationContext.isDebuggable() && Build.VERSION.CODENAME == "P") {
            settings.apply {
                // Chrome 54 user agent for debug builds on Android P
                userAgentString = "Mozilla/5.0 (Android 7.1.2; Pixel Build/NHG47Q) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.9 NTENTBrowser/3.4.0.379 (Hutch-UK) Mobile Safari/537.36"
            }
        }

        val context = ApplicationContext.get()

        // With the custom-URL preference on, the stored URL is used unless it is empty, in which
        // case a fixed alternative address is used; with the preference off, the fixed default
        // address is used.
        val baseUrl = if (
            Settings.get(context.getString(R.string.prefUseCustomPV5), false)
        ) {
            Settings.get(context.getString(R.string.prefCustomPV5Url), "")
                .takeIf { !TextUtils.isEmpty(it) } ?: "https://stage.video-platform.example/embed/"
        } else {
            "https://www.video-platform.example/embed/"
        }

        if (ApplicationContext.isDebuggable()) {
            setIsWebContentsDebuggingEnabled(true)
        }

        if (Settings.get(context.getString(R.string.prefPV5logger), false)) {
            queryParams[QueryParam.LOGGER] = "1"
        }

        // This is set on every build, so a value given through withQueryParam for this key is
        // overwritten with "1".
        queryParams[QueryParam.GK_PV_5_NEON] = "1"

        val headers: MutableMap<String, String> = HashMap()

        // This runs only when a token is available without blocking; the token then goes both into
        // a bearer header and into a cookie for the same domain. Otherwise no header or cookie is
        // added.
        Oauth.accessTokenNonBlocking()?.let {
            headers["Authorization"] = "Bearer $it"
            CookieHelper.setCookie(".video-platform.example", "access_token", it)
        }

        initialize(baseUrl, queryParams, headers)
    }

    /**
     * Adds or replaces a parameter before build; for example, withQueryParam(QueryParam.UI_LOGO,
     * "true") replaces the default "false". It returns the builder for chaining.
     */
    fun withQueryParam(key: String, value: String): PlayerWebViewBuilder = apply {
        queryParams[key] = value
    }

}
