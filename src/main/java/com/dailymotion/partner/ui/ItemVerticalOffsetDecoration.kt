/*
 * Adds fixed vertical spacing between RecyclerView items, with a matching gap under the final
 * item.
 */
package com.dailymotion.partner.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given dimension above every item and below the last one.
 */
class ItemVerticalOffsetDecoration(context: Context, @DimenRes offsetId: Int) : RecyclerView.ItemDecoration() {

    /**
     * The dimension is converted to whole pixels once, at construction, and the same value is used
     * for every item.
     */
    private val offset = context.resources.getDimensionPixelSize(offsetId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = offset
        // Only the item at adapter position itemCount - 1 gets bottom space. For example, with 5
        // items only position 4 gets it.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = offset
        }
    }
}
