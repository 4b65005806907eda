/*
 * Closed set of two gender values, each carrying its own lowercase wire string.
 */
package com.dailymotion.shared.me.model

sealed class Gender {
    abstract val value: String

    data class MALE(override val value: String = "male") : Gender()
    data class FEMALE(override val value: String = "female") : Gender()
}
