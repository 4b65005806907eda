/*
 * A card view that also implements Checkable: it keeps a checked flag and exposes it as the
 * state_checked drawable state, so selector drawables can style a selected item. setChecked and
 * toggle call refreshDrawableState after changing the flag, which makes the framework call
 * onCreateDrawableState again and pick up the new state.
 */
package com.dailymotion.partner.gallery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import androidx.cardview.widget.CardView

class GalleryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr), Checkable {

    private var isChecked = false


    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun toggle() {
        isChecked = !isChecked
        refreshDrawableState()
    }

    override fun setChecked(checked: Boolean) {
        this.isChecked = checked
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // This asks the parent for one extra slot so that merging state_checked into the array has
        // room; without that slot, the merge would need space the array may not have.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) View.mergeDrawableStates(
            drawableState,
            CHECKED_STATE_SET
        )
        return drawableState
    }

    // Measured with the width spec on both axes, which keeps the item square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
