/*
 * Keeps app preferences in two SharedPreferences files: the default file for plain values, and a
 * private file for values encoded through KeystoreUtils. The typed get, put, remove and contains
 * overloads go straight to the default file. getSafe and putSafe use the encoded file on API level
 * M and above, and fall back to the default file otherwise. Both files are opened when the object
 * is first accessed, so ApplicationContext must be ready by then. Every write uses apply(), which
 * updates memory at once and writes to disk in the background.
 */
package com.dailymotion.shared

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager

/**
 * Settings for SharedPreferences:
 * Use functions `put` and `get`
 * Consider naming your SharedPreferences key with the name of your package to avoid future conflicts
 */
object Settings {

    const val REFRESH_TOKEN_AUTHENTICATED = "REFRESH_TOKEN_AUTHENTICATED"
    const val OFFLINE_QUALITY_VIDEO = "offline_quality_video"

    const val OFFLINE_QUALITY_VIDEO_OPTIMAL = "optimal"
    const val OFFLINE_QUALITY_VIDEO_STANDARD = "standard"
    const val PLAYER_TECHNOLOGY_MANUAL = "manual"
    const val PLAYER_TECHNOLOGY_AUTO = "auto"

    const val SHARED_PREF_PLAY_TUTO_CHROME_CAST = "SHARED_PREF_PLAY_TUTO_CHROME_CAST"

    const val FAMILY_FILTER = "com.dailymotion.androidapp.familyFilter"

    const val SIGNIN_FACEBOOK = "facebook"
    const val SIGNIN_GOOGLE = "google"
    const val SIGNIN_EMAIL = "email"

    const val RATE_LAUNCH_NUMBER = "com.dailymotion.androidapp.activity.DashboardActivity.rate_luanch_number"
    const val RATE_LATER = "com.dailymotion.androidapp.activity.DashboardActivity.rate_later"


    const val PREF_USE_DEV_CHROMECAST_RECEIVER = "PREF8_USE_DEV_CHROMECAST_RECEIVER"

    const val UUID = "UUID"

    const val ENABLE_ADS = "com.dailymotion.androidapp.prefAdsEnabled"

    const val PUSH_TOKEN_SENT_TO_APPBOY = "PUSH_TOKEN_SENT_TO_APPBOY"

    const val TRACKING_SEQUENCE_NUMBER = "TRACKING_SEQUENCE_NUMBER"

    const val MINIPLAYER_ONBOARDING_SHOWN = "MINIPLAYER_ONBOARDING_SHOWN"

    const val NEXT_EXPLORE_LAST_REFRESH = "NEXT_EXPLORE_LAST_REFRESH"

    const val MESSAGE_LIKED_ALREADY_SHOWN = "MESSAGE_LIKED_ALREADY_SHOWN"
    const val MESSAGE_WATCH_LATER_ALREADY_SHOWN = "MESSAGE_WATCH_LATER_ALREADY_SHOWN"
    const val MESSAGE_WATCH_OFFLINE_ALREADY_SHOWN = "MESSAGE_WATCH_OFFLINE_ALREADY_SHOWN"

    const val CLIENT_VERSION = "CLIENT_VERSION"

    const val PICASSO_INDICATORS = "PICASSO_INDICATORS"

    const val DISABLE_HD = "DISABLE_HD"


    const val CAST_INTRODUCED = "com.dailymotion.androidapp.prefsCastIntroduced"

    const val GCM_TOKEN = "GCM_TOKEN"

    const val COUNTRY = "country"

    const val NO_ANIMATIONS = "no_animations"
    const val USE_LONG_ANIMATIONS = "USE_LONG_ANIMATIONS"

    const val SHARED_PREFERENCES_CRYPTED = "shared_preferences_crypted"

    const val WTW_HIST_COOKIE = "com.dailymotion.androidapp.prefsWtWCookie"

    const val VISITOR_VISIT_ID = "VISITOR_VISIT_ID"
    const val VISITOR_VISIT_NUMBER = "VISITOR_VISIT_NUMBER"
    const val VISITOR_VISIT_END_TIME = "VISITOR_VISIT_END_TIME"

    const val SKITTLES = "skittles"

    const val CONSENT = "CONSENT"
    const val CONSENT_CREATED_AT = "CONSENT_CREATED_AT"

    const val ASK_OVERLAY_PERMISSION = "ASK_OVERLAY_PERMISSION"

    const val AUTO_PLAY = "auto_play"

    /**
     * These are the values stored under AUTO_PLAY; getAutoPlaySetting uses ALWAYS or NEVER as its
     * default.
     */
    const val AUTO_PLAY_ALWAYS = "auto_play_always"
    const val AUTO_PLAY_NEVER = "auto_play_never"
    const val AUTO_PLAY_WIFI = "auto_play_wifi"

    const val SYNC_STORAGE_LOCATION = "sync_storage_location"

    const val SYNC_STORAGE_LOCATION_INTERNAL = "internal"
    const val SYNC_STORAGE_LOCATION_EXTERNAL = "external"
    /**
     * This is a compile-time alias, so it resolves to "internal".
     */
    const val SYNC_STORAGE_LOCATION_DEFAULT = SYNC_STORAGE_LOCATION_INTERNAL

    const val HD = "HD"
    const val SIGNIN_METHOD = "SIGNIN_METHOD"
    const val V1ST = "v1st"
    const val REFRESH_TOKEN = "refresh_token"
    const val TRAFFIC_SEGMENT = "traffic_segment"
    const val DRAGIBUS = "DRAGIBUS"

    const val FOLLOW_ON_BOARDING_CARD = "FOLLOW_ON_BOARDING_CARD"

    /**
     * The field is public and mutable. Replacing it redirects every plain get, put, remove and
     * contains, and also getSafe's fallback path, but not the encoded file.
     */
    @JvmField
    var mSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(ApplicationContext.get())
    /**
     * Only getSafe and putSafe touch this file.
     */
    private var mCryptedSharedPreferences: SharedPreferences = ApplicationContext.get().getSharedPreferences(SHARED_PREFERENCES_CRYPTED, Context.MODE_PRIVATE)

    /**
     * The operator form allows Settings[key, default] in Kotlin. SharedPreferences throws
     * ClassCastException if the key holds a value of another type, and that applies to each typed
     * overload here.
     */
    @JvmStatic
    operator fun get(key: String, defaultValue: String?): String? {
        return mSharedPreferences.getString(key, defaultValue)
    }

    @JvmStatic
    operator fun get(key: String, defaultValue: Int): Int {
        return mSharedPreferences.getInt(key, defaultValue)
    }

    @JvmStatic
    operator fun get(key: String, defaultValue: Long): Long {
        return mSharedPreferences.getLong(key, defaultValue)
    }

    @JvmStatic
    operator fun get(key: String, defaultValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(key, defaultValue)
    }

    @JvmStatic
    fun put(key: String, value: String?) {
        mSharedPreferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getSafe(key: String): String? {
        // Below M, or when the encoded file lacks the key, only the plain store is read; putSafe
        // writes there on older devices or when encoding fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mCryptedSharedPreferences.contains(key)) {
            var decoded: String? = null
            val encoded = mCryptedSharedPreferences.getString(key, null)
            if (KeystoreUtils.hasSecretKey(key)) {
                // Value encrypted with a per-key secret: decode it, drop the key and store it again
                decoded = KeystoreUtils.decode(encoded!!, key)
                // The per-key secret is deleted only after a successful decode, then the value is
                // rewritten through putSafe. If decoding fails, the secret is kept for a later
                // attempt.
                if (decoded != null) {
                    KeystoreUtils.deleteSecretKey(key)
                    putSafe(key, decoded)
                }
            } else {
                // With no per-key secret, the value was encoded by putSafe without a key argument,
                // so it is decoded the same way.
                decoded = KeystoreUtils.decode(encoded!!)
            }
            // A null decode is not returned. Control falls through to the plain store instead.
            decoded?.let {
                return it
            }
        }
        return get(key, null)
    }

    @JvmStatic
    fun putSafe(key: String, value: String?) {
        // Null clears both stores, so neither branch of getSafe can return a stale value.
        if (value == null) {
            mCryptedSharedPreferences.edit().remove(key).apply()
            mSharedPreferences.edit().remove(key).apply()
        } else {
            var isPutSafe = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val encoded = KeystoreUtils.encode(value)
                if (encoded != null) {
                    mCryptedSharedPreferences.edit().putString(key, encoded).apply()
                    isPutSafe = true
                }
            }
            // The encoded copy is removed first because getSafe checks the encoded file before the
            // plain one, and would otherwise return the old value.
            if (!isPutSafe) {
                mCryptedSharedPreferences.edit().remove(key).apply()
                put(key, value)
            }
        }
    }

    @JvmStatic
    fun put(key: String, value: Int) {
        mSharedPreferences.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun put(key: String, value: Long) {
        mSharedPreferences.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun put(key: String, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun remove(key: String) {
        mSharedPreferences.edit().remove(key).apply()
    }

    @JvmStatic
    operator fun contains(key: String): Boolean {
        return mSharedPreferences.contains(key)
    }


    fun getAutoPlaySetting(): String? {
        // For example, with no stored value and hasDefaultAutoPlayBehavior() true, this returns
        // "auto_play_always"; if it is false, it returns "auto_play_never".
        val default = if (ExperimentsManager.hasDefaultAutoPlayBehavior()) AUTO_PLAY_ALWAYS else AUTO_PLAY_NEVER
        return get(AUTO_PLAY, default)
    }
}
