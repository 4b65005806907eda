package com.dailymotion.partner.detail.categories

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dailymotion.partner.R

/** Generic category item [View]
 * @param context current context
 * @param attrs attributes provided in XML
 * @param defStyleAttr default style
 */
class CategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates view_category_item with this view as parent, so its contents become children here.
     */
    init {
        View.inflate(context, R.layout.view_category_item, this)
    }

    // Measure with the width spec for both dimensions to keep the item square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's heightMeasureSpec is ignored. For example, a 120px EXACTLY width spec
        // yields a 120px-tall item.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
