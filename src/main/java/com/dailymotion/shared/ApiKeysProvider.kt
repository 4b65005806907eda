package com.dailymotion.shared

/**
 * The OAuth client id and secret. The code holds neither: both are read at run time from
 * the app's settings, where the app's configuration puts them.
 */
object ApiKeysProvider {

    val clientId: String
        get() = Settings.get(ApplicationContext.get().getString(R.string.prefOauthClientId), null) ?: ""

    val clientSecret: String
        get() = Settings.get(ApplicationContext.get().getString(R.string.prefOauthClientSecret), null) ?: ""
}
