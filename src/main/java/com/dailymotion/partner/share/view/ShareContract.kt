/*
 * Pairs the share screen's view callbacks with its presenter; the presenter takes the raw shared
 * URI and a Context, and reports back through View.
 */
package com.dailymotion.partner.share.view

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes

class ShareContract {
    interface View {
        fun showError(@StringRes message: Int)
        fun onUserNotLoggedIn()
        fun navigateToVideoDetails(xid: String, thumbnailPath: String)
    }

    interface Presenter {
        fun onStart(context: Context, rawVideoUri: Uri)
        fun unsubscribe()
    }
}
