/*
 * Starts one StubServer when this object is first used and keeps it for the whole JVM.
 * pointAppAtServer writes the app's default shared preferences, so OAuth, GraphQL and processing
 * all use the server's URL with this client id and secret.
 */
package com.dailymotion.partner

import android.content.Context
import androidx.preference.PreferenceManager
import com.dailymotion.shared.R
import stubserver.StubServer

/** One stand-in server per test JVM, and the app's own settings pointed at it. */
object StubHarness {
    const val CLIENT_ID = "local-client"
    const val CLIENT_SECRET = "local-secret"
    val server = StubServer(CLIENT_ID, CLIENT_SECRET)
    /**
     * start() returns the base URL that every URL setting below uses.
     */
    val url: String = server.start()

    fun pointAppAtServer(context: Context) {
        // commit() writes synchronously, so the settings are in place before the test starts any
        // activity.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(R.string.prefUseCustomOauth), true)
            .putString(context.getString(R.string.prefCustomOauthUrl), url)
            .putBoolean(context.getString(R.string.prefUseCustomGraphql), true)
            .putString(context.getString(R.string.prefCustomGraphqlUrl), url)
            .putBoolean(context.getString(R.string.prefUseCustomProcessing), true)
            .putString(context.getString(R.string.prefCustomProcessingUrl), url)
            .putString(context.getString(R.string.prefOauthClientId), CLIENT_ID)
            .putString(context.getString(R.string.prefOauthClientSecret), CLIENT_SECRET)
            .commit()
    }
}
