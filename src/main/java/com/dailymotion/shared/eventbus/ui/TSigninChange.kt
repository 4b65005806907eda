/*
 * Sign-in change details; all three fields are mutable, non-null strings.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TSigninChange(var new_value: String, var method: String, var source: String)
