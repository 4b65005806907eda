/*
 * Declares a type that exposes an Android View as displayView.
 */
package com.dailymotion.shared.model.utils

import android.view.View

interface ViewProvider {
    val displayView: View
}
