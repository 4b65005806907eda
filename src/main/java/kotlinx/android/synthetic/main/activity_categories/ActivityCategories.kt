// Stand-in for the accessors that the Kotlin Android Extensions plug-in generated for layout
// activity_categories (the plug-in is not used in this build): one property per id the code uses.
package kotlinx.android.synthetic.main.activity_categories

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.partner.R

val Activity.toolbar: View get() = findViewById(R.id.toolbar)

val Activity.categoriesRecyclerView: RecyclerView get() = findViewById(R.id.categoriesRecyclerView)
