/*
 * A single-line, centered option label that paints its own look instead of relying on its
 * background. Each frame, onDraw fills the view white, strokes a light gray border and, when
 * selected or pressed, fills it dark. It then draws the text and finally the theme's selectable
 * background on top. Selection and text color are set by the containing control.
 */
package com.dailymotion.design.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dailymotion.design.R

class OptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        typeface = ResourcesCompat.getFont(context, R.font.retinabook)
        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END

        // 9dp converted to pixels for the current screen density, used as the inset on all four
        // sides.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            9f,
            context.resources.displayMetrics
        ).toInt()

        setPadding(padding, padding, padding, padding)

        // Reads the theme's selectableItemBackground drawable; the typed array is recycled once
        // the drawable is taken.
        val attr = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
        val backgroundDrawable = attr.getDrawable(0)
        attr.recycle()
        background = backgroundDrawable
    }

    val rect = Rect()
    val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        rect.left = 0
        rect.top = 0
        rect.bottom = height
        rect.right = width

        paint.color = Color.parseColor("#ffffff")
        paint.style = Paint.Style.FILL
        canvas.drawRect(rect, paint)

        paint.color = Color.parseColor("#efefef")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            context.resources.displayMetrics
        )

        canvas.drawRect(rect, paint)

        // This fill covers the whole rect, border included, so a selected or pressed option shows
        // no gray border.
        if (isSelected || isPressed) {
            paint.color = Color.parseColor("#232323")
            paint.style = Paint.Style.FILL
            canvas.drawRect(rect, paint)
        }

        // The text is drawn after the fills so it stays visible over the dark selected state.
        super.onDraw(canvas)

        // The framework draws the background before onDraw, where the fills would hide it, so it
        // is drawn again last to show over everything.
        background.draw(canvas)
    }
}
