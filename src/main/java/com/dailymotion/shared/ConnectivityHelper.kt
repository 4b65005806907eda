/*
 * An instance wrapper around the static SharedUtil.isNetworkConnected check.
 */
package com.dailymotion.shared

class ConnectivityHelper {

    fun isNetworkAvailable(): Boolean = SharedUtil.isNetworkConnected()
}
