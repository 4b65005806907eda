package com.dailymotion.partner.util

import com.dailymotion.Logger

import javax.inject.Inject

import timber.log.Timber

/**
 * [Logger] that hands every message to Timber, and so to the trees planted by the application.
 */
class TimberLogger @Inject constructor() : Logger {

    override fun d(message: String) = Timber.d(message)

    override fun i(message: String) = Timber.i(message)

    override fun v(message: String) = Timber.v(message)

    override fun w(message: String) = Timber.w(message)

    override fun e(throwable: Throwable) = Timber.e(throwable)
}
