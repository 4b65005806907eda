/*
 * A TextView whose init forces white text, which replaces any text color applied earlier from XML
 * attributes or the default style.
 */
package com.dailymotion.design.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

class GradientButton @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) :
    TextView(context, attrs, defStyleAttr) {
    init {
        setTextColor(Color.WHITE)
    }
}
