/*
 * A row of OptionView labels built from a list of strings. Tapping one marks it selected, recolors
 * every label and then reports its index to a callback. setOptions must run first to create the
 * children, and setSelectedOption can also be called directly to change the selection without
 * firing the callback. The container gets a 4dp elevation with a bounds-shaped outline, and its
 * onDraw strokes a gray frame around each child.
 */
package com.dailymotion.design.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.core.view.children

class SegmentedControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val elevationPx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                context.resources.displayMetrics
            )
        val cornerPx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                context.resources.displayMetrics
            )
        elevation = elevationPx
        // The shadow follows the view's plain rectangular bounds.
        outlineProvider = ViewOutlineProvider.BOUNDS
    }

    fun setOptions(optionList: List<String>, callback: (Int) -> Unit) {
        // Earlier options are dropped, so calling this again replaces the row and clears any
        // selection.
        removeAllViews()
        optionList.forEachIndexed { index, option ->
            val optionTextView = OptionView(context)
            // Wrap-content sizing makes each option only as wide as its label plus padding.
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            optionTextView.text = option
            addView(optionTextView, lp)
            // Each listener captures its own index; selection is updated before the callback, so
            // the callback sees the new state.
            optionTextView.setOnClickListener {
                setSelectedOption(index)
                callback(index)
            }
        }
        invalidate()
    }

    /**
     * An index that matches no child, such as NO_SELECTION, leaves every option unselected with
     * dark text. Every child is cast to OptionView, as setOptions creates them.
     */
    fun setSelectedOption(index: Int) {
        children.forEachIndexed { currentIndex, view ->
            view.isSelected = index == currentIndex
            (view as OptionView).setTextColor(if (view.isSelected) Color.WHITE else Color.parseColor("#232323"))
        }
    }

    companion object {
        /**
         * Index that matches no child, so passing it to setSelectedOption clears the selection.
         */
        const val NO_SELECTION = -1
    }

    val rect = Rect()
    val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.parseColor("#efefef")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            context.resources.displayMetrics
        )
        children.forEach {
            // Child bounds are in this layout's coordinates, so the rect traces each option's
            // frame.
            rect.left = it.left
            rect.top = it.top
            rect.right = it.right
            rect.bottom = it.bottom

            canvas.drawRect(rect, paint)
        }
        super.onDraw(canvas)
    }
}
