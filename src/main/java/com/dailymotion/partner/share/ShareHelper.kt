package com.dailymotion.partner.share

import android.content.Intent

/**
 * Builds the plain-text send intent for a video link. Callers wrap it in a chooser.
 */
object ShareHelper {

    fun share(url: String): Intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, url)
}
