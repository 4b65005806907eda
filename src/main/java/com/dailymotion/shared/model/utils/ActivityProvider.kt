/*
 * Declares a type that exposes an Android Activity through a property.
 */
package com.dailymotion.shared.model.utils

import android.app.Activity

interface ActivityProvider {
    val activity: Activity
}
