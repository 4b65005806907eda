package com.dailymotion.partner.util

import com.crashlytics.android.Crashlytics

import timber.log.Timber

/**
 * Timber tree that hands every log line to crash reporting, and the throwable of a log call as a
 * non-fatal exception.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Crashlytics.log(message)
        if (t != null) {
            Crashlytics.logException(t)
        }
    }
}
