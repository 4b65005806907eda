package com.dailymotion.shared

/**
 * The OAuth client id (a) and secret (b). The code holds neither: both are read at run time from
 * the app's settings, where the app's configuration puts them.
 */
object ApiKeysProvider {

    val a: String
        get() = Settings.get(ApplicationContext.get().getString(R.string.prefOauthClientId), null) ?: ""

    val b: String
        get() = Settings.get(ApplicationContext.get().getString(R.string.prefOauthClientSecret), null) ?: ""
}
