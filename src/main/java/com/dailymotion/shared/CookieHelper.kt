/*
 * Wraps the WebView CookieManager to read, write and expire single cookies by name for a URL. Each
 * call logs and swallows exceptions from CookieManager, so a failed read returns null and a failed
 * write has no effect. The object's initializer creates the CookieSyncManager instance once, on
 * first use of the object.
 */
package com.dailymotion.shared

import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import java.net.HttpCookie
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

object CookieHelper {

    init {
        try {
            CookieSyncManager.createInstance(ApplicationContext.get())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Splits the Cookie header on ';', parses each non-blank pair with HttpCookie.parse and
     * returns the value of the first cookie whose name matches. It returns null when the header is
     * null or blank or when no name matches.
     */
    fun getCookie(url: String, name: String): String? {
        val cookieHeader = try {
            CookieManager.getInstance().getCookie(url)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
        return cookieHeader?.let {
            if (it.isNotBlank()) {
                it.split(";").filter { pair -> pair.isNotBlank() }.flatMap { pair ->
                    HttpCookie.parse(pair.trim())
                }.firstOrNull { cookie ->
                    cookie.name == name
                }?.value
            } else null
        }
    }

    fun setCookie(url: String, name: String, value: String?) {
        // The value is URL-encoded as UTF-8, and a null value gives an empty one. A max-age of
        // 31536000 seconds is 365 days, and the domain attribute is the url string itself.
        val cookie = "$name=${value?.let { URLEncoder.encode(it, "UTF-8") } ?: ""}; max-age=31536000; path=/; domain=${url}"
        try {
            CookieManager.getInstance().setCookie(url, cookie)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun deleteCookie(url: String, name: String) {
        try {
            // Expires the cookie by setting an empty value with an expiry at epoch 0. The date is
            // formatted in GMT with the US locale so the day and month names stay English.
            CookieManager.getInstance().setCookie(url, "$name=; expires=${SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }.format(Date(0))}")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
