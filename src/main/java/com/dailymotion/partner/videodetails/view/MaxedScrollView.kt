/*
 * Measures a ScrollView whose height is capped by android:maxHeight, so it fits its content below
 * the cap and scrolls above it.
 */
package com.dailymotion.partner.videodetails.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that grows with its content up to android:maxHeight, then scrolls.
 */
class MaxedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private val maxHeight: Int = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight)).run {
        // When the attribute is absent, the cap defaults to Int.MAX_VALUE, which leaves the height
        // effectively unlimited.
        val value = getDimensionPixelSize(0, Int.MAX_VALUE)
        recycle()
        value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(heightMeasureSpec)
        // For example, with maxHeight 300: a parent spec of EXACTLY 800 becomes AT_MOST 300, and
        // UNSPECIFIED also becomes AT_MOST 300. Because the mode is always AT_MOST, the view can
        // end up shorter than an exact parent size.
        val cap = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST))
    }
}
