/*
 * Persists a single MeInfo as a JSON string in Settings under one fixed key, using a Moshi adapter
 * that also handles gender values and RFC 3339 dates. getMeInfo reads and parses the stored value,
 * saveMeInfo serializes and writes it, and clearMeInfo removes the key.
 */
package com.dailymotion.shared.me.repository

import com.dailymotion.shared.Settings
import com.dailymotion.shared.me.model.GenderAdapter
import com.dailymotion.shared.me.model.MeInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import timber.log.Timber
import java.util.Date

/**
 * Simple repository to store Me data in shared preferences
 */
class LocaleDiskMeRepository() {
    // converter generator to transform JSON object to MeInfo object and vice versa
    private val jsonAdapter = Moshi.Builder()
        .add(GenderAdapter())
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .build()
        .adapter(MeInfo::class.java)

    fun getMeInfo() : MeInfo? {
        val jsonMeInfo: String = Settings.get(ME_INFO_SHARED_PREFERENCES_KEY, "") ?: ""
        var meInfo: MeInfo? = null
        try {
            // Parsing failures are logged and yield null instead of propagating to the caller.
            meInfo = jsonAdapter.fromJson(jsonMeInfo)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return meInfo
    }

    fun saveMeInfo(meInfo: MeInfo?) {
        // do nothing to avoid storing an absent object
       if(meInfo == null) {
           return
       }
        var userInfoStr = ""
        try {
            userInfoStr = jsonAdapter.toJson(meInfo)
        } catch (e: Exception) {
            Timber.e(e)
        }
        // If serialization threw, the empty string is still written here and replaces any previous
        // value.
        Settings.put(ME_INFO_SHARED_PREFERENCES_KEY, userInfoStr)
    }

    fun clearMeInfo() {
        Settings.remove(ME_INFO_SHARED_PREFERENCES_KEY)
    }

    companion object {
        private const val ME_INFO_SHARED_PREFERENCES_KEY = "ME_INFO_SHARED_PREFERENCES_KEY"
    }
}
