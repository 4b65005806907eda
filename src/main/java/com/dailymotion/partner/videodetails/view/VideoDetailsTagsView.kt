package com.dailymotion.partner.videodetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * The tags row of the video details screen: a single row of chips. The chips that don't fit in
 * the row's width are left out and counted in overflowCount.
 */
class VideoDetailsTagsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ChipGroup(context, attrs) {

    var overflowCount = 0
        private set

    init {
        setSingleLine(true)
    }

    /**
     * Adds the chips in order while they fit; once one doesn't, it and every later one overflow.
     * Before the first layout, the parent's or the screen's width stands in for this view's.
     */
    fun setChipsOrOverflow(chips: List<Chip>) {
        removeAllViews()
        val available = listOf(width, (parent as? View)?.width ?: 0, resources.displayMetrics.widthPixels)
            .first { it > 0 } - paddingLeft - paddingRight
        var used = 0
        overflowCount = 0
        chips.forEach { chip ->
            chip.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val params = chip.layoutParams as? ViewGroup.MarginLayoutParams
            val chipWidth = (params?.leftMargin ?: 0) + chip.measuredWidth + (params?.rightMargin ?: 0)
            if (overflowCount == 0 && used + chipWidth <= available) {
                addView(chip)
                used += chipWidth + chipSpacingHorizontal
            } else {
                overflowCount++
            }
        }
    }
}
