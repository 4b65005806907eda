/*
 * Feature flag; isEnabledByApi defaults to the initial isEnabled.
 */
package com.dailymotion.shared

data class Feature(val name: String, var isEnabled: Boolean, val isEnabledByApi: Boolean = isEnabled)
