/*
 * Logging contract with four string-message methods and one taking a Throwable.
 */
package com.dailymotion

interface Logger {
    fun d(message: String)
    fun i(message: String)
    fun v(message: String)
    fun w(message: String)
    fun e(throwable: Throwable)
}
