// Stand-in for the accessors that the Kotlin Android Extensions plug-in generated for layout
// view_detail_category_item, View form (the plug-in is not used in this build): one property per id
// the code uses.
package kotlinx.android.synthetic.main.view_detail_category_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dailymotion.partner.R

val View.categoryIconView: ImageView get() = findViewById(R.id.categoryIconView)

val View.categoryLabelView: TextView get() = findViewById(R.id.categoryLabelView)
