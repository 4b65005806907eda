/*
 * Checks once whether Google Play services is available and caches the answer in _hasPlayServices,
 * which both methods share. Whichever method runs first fixes the cached value: if hasPlayServices
 * runs first, checkOrInitializePlayServices returns that value without initialising the cast
 * context. Any exception during the check counts as unavailable.
 */
package com.dailymotion.shared

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object PlayServicesHelper {

    var _hasPlayServices: Boolean? = null

    fun hasPlayServices(context: Context): Boolean {

        if (_hasPlayServices == null) {
            _hasPlayServices = try {
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            } catch (e: Exception) {
                false
            }
        }

        return _hasPlayServices!!
    }

    fun checkOrInitializePlayServices(context: Context): Boolean {

        if (_hasPlayServices == null) {
            _hasPlayServices = try {
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                    CastContext.getSharedInstance(context)
                    true
                } else false
            } catch (e: Exception) {
                false
            }
        }

        return _hasPlayServices!!
    }
}
