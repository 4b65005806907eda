// Stand-in for the accessors that the Kotlin Android Extensions plug-in generated for layout
// activity_languages (the plug-in is not used in this build): one property per id the code uses.
package kotlinx.android.synthetic.main.activity_languages

import android.app.Activity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.partner.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)

val Activity.detailLanguagesSearchBar: SearchView get() = findViewById(R.id.detailLanguagesSearchBar)

val Activity.detailLanguagesList: RecyclerView get() = findViewById(R.id.detailLanguagesList)
