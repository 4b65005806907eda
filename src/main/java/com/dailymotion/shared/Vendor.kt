/*
 * Wraps a nullable Int id in a data class for value equality.
 */
package com.dailymotion.shared

data class Vendor(val id: Int?) {
}
