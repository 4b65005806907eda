package com.dailymotion.partner.detail.categories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dailymotion.partner.R
import com.dailymotion.partner.detail.model.Category

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.activity_categories.*

/**
 * Activity which displays available video categories
 */
class CategoriesActivity : AppCompatActivity(), CategoriesContract.View {

    companion object {
        const val INPUT_KEY = "input-data"
        const val CATEGORY_EXTRA_KEY = "category-extra-key"

        /** Generate [Intent] "extras" in order to configure this [Activity]
         * @param context current application context
         * @param selectedCategory selected [Category] if relevant, use to determine which item will be "checked"
         */
        fun intent(context: Context, selectedCategory: Category?): Intent {
            // Launch with this so toInput finds an Input under INPUT_KEY. A null selection leaves
            // no item checked.
            return Intent(context, CategoriesActivity::class.java)
                .putExtra(INPUT_KEY, Input(selectedCategory))
        }
    }

    /** Object that contains required data to configure this [Activity]
     * @param selectedCategory selected [Category] if relevant, use to determine which item will be "checked"
     */
    @Parcelize
    data class Input(val selectedCategory: Category?) : Parcelable

    /** [Presenter] bound to this [View] */
    @Inject
    lateinit var presenter: CategoriesPresenter

    /** Contains [Activity] input data */
    private val input by lazy { intent.toInput() }

    // region [Activity]

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter is set before any lifecycle code uses
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories)
        setSupportActionBar(toolbar as Toolbar?)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The presenter calls showCategories synchronously, so the content view must already be
        // set.
        presenter.onStart()
    }

    // endregion

    // region [View]

    override fun showCategories(categories: List<Category>) {
        // The layout manager and adapter are rebuilt on each call, in three vertical columns.
        categoriesRecyclerView.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        categoriesRecyclerView.adapter =
            CategoriesAdapter(LayoutInflater.from(this), categories, selectedItemListener = { category ->
                setResult(Activity.RESULT_OK, intent.putExtra(CATEGORY_EXTRA_KEY, category))
                finish()
            }, selectedItem = input.selectedCategory)
    }

    // endregion

    // region Private

    private fun Intent.toInput() = getParcelableExtra<Parcelable>(INPUT_KEY) as Input

    // endregion
}
