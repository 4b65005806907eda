/*
 * Draws an uppercased title as centered, wrapped text, with each line sitting on its own black
 * rectangle that extends a padding margin around it. Setting title requests a new layout.
 * onMeasure builds a StaticLayout from the title and the available width, and onDraw only reads
 * that cached layout, so nothing appears until a measure pass has run. Padding and line spacing
 * come from XML attributes, with 4dp and 10dp defaults.
 */
package com.dailymotion.design.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dailymotion.design.R
import com.dailymotion.design.util.dpToPx
import java.util.Locale

@SuppressLint("DrawAllocation")
class TopicTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var title: String = ""
        set(value) {
            // Text is uppercased with the default locale before layout, and a relayout is
            // requested because the view's size depends on the text.
            field = value.uppercase(Locale.getDefault())
            this.requestLayout()
        }

    val paint = Paint()
    val textPaint = TextPaint()


    /**
     * Stays null until the first onMeasure, and onDraw skips drawing while it is null.
     */
    var staticLayout: StaticLayout? = null
    var padding = 0f
    var lineSpacing = 0f

    init {
        paint.color = Color.BLACK
        paint.isAntiAlias = true
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.retinamedium)
        textPaint.color = Color.WHITE
        textPaint.textSize = dpToPx(14)
        textPaint.isAntiAlias = true

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TopicTitleView,
            0, 0
        )
        try {
            // Padding both insets the text from the view edges and enlarges each line's black
            // rect.
            padding = a.getDimension(R.styleable.TopicTitleView_padding, dpToPx(4))
            // Passed to StaticLayout as added spacing in pixels between lines.
            lineSpacing = a.getDimension(R.styleable.TopicTitleView_spacing, dpToPx(10))
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width left for text after padding on both sides; for example, a 300px spec with 8px
        // padding gives 284px.
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec) - (2 * padding)

        // A width of zero or less, as an unspecified measure gives, is sized to the widest line, so
        // lines break only at newlines.
        val measuredWidthInt = if (measuredWidth.toInt() <= 0) Math.ceil(Layout.getDesiredWidth(title, textPaint).toDouble()).toInt() else measuredWidth.toInt()

        staticLayout = StaticLayout(
            title,
            textPaint,
            measuredWidthInt,
            Layout.Alignment.ALIGN_CENTER,
            1f,
            lineSpacing,
            false
        )


        val layout = staticLayout!!
        // The size ignores the spec mode: layout width plus padding on both sides, so 284px
        // becomes 300px again, and height is the wrapped text height plus padding.
        setMeasuredDimension(
            (layout.width + (2 * padding)).toInt(),
            (layout.height + (2 * padding)).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val layout = staticLayout ?: return

        // Moves the origin inside the padding, so rect coordinates below match the layout's own
        // line positions.
        canvas.translate(padding, padding)
        // draw rects for padding
        for (i in 0 until layout.lineCount) {
            // Line bottom minus its descent is the baseline, so each rect ends padding below the
            // baseline rather than at the line bottom.
            val lineBottom =
                layout.getLineBottom(i) - layout.getLineDescent(i) + padding
            // Line left and right follow the centered text, so each rect is only as wide as its
            // own line plus padding on each side.
            canvas.drawRect(
                layout.getLineLeft(i) - padding,
                layout.getLineTop(i) - padding,
                layout.getLineRight(i) + padding,
                lineBottom,
                paint
            )
        }
        // draw the text
        layout.draw(canvas)
    }
}
