package com.dailymotion.partner.detail.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.dailymotion.partner.R
import com.dailymotion.partner.detail.model.Category

import kotlinx.android.synthetic.main.view_detail_category_item.view.*

/** Responsible for binding [Category]s to items
 * @param layoutInflater [LayoutInflater] used to create items
 * @param categories list of available [Category]s
 * @param selectedItemListener lambda called when user selects a [Category]
 * @param selectedItem selected [Category] if relevant, use to determine which item will be "checked"
 */
class CategoriesAdapter(
    private val layoutInflater: LayoutInflater,
    private val categories: List<Category>,
    internal val selectedItemListener: (category: Category) -> Unit,
    selectedItem: Category?
) : RecyclerView.Adapter<CategoriesAdapter.CategoryItemViewHolder>() {

    /** [ViewHolder] which binds [Category]s */
    inner class CategoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) {

            val category = categories[position]

            with(itemView) {

                // Init category icon
                val drawable = VectorDrawableCompat.create(resources, category.icon, null)
                categoryIconView.setImageDrawable(drawable)
                // create returns null if the vector resource cannot be loaded, so the tint is
                // applied only when a drawable exists.
                drawable?.let {
                    DrawableCompat.setTintList(
                        it,
                        ResourcesCompat.getColorStateList(resources, R.color.category_item_icon_tint, null)
                    )
                }

                // Init category label
                categoryLabelView.text = context.getString(category.label)

                // Handle user click
                setOnClickListener {
                    // position is captured at bind time. It stays valid because the adapter never
                    // changes categories.
                    onCategoryItemClicked(position, category)
                }

                // Check if it's the selected item and update visual state
                isSelected = selectedItemPosition == position
            }
        }

        private fun onCategoryItemClicked(position: Int, category: Category) {

            // Highlights the clicked item at once, without waiting for a rebind.
            itemView.isSelected = true

            // A previous selection exists, so everything is rebound to clear its highlight. The
            // rebind happens on a later layout pass, after selectedItemPosition below is updated.
            if (selectedItemPosition != RecyclerView.NO_POSITION) {
                notifyDataSetChanged()
            }

            selectedItemPosition = position
            selectedItemListener(category)
        }
    }

    /** Store selected item position in order to "check" it */
    internal var selectedItemPosition = RecyclerView.NO_POSITION

    init {
        if (selectedItem != null) {
            // Matched by label rather than equality. Stays NO_POSITION (-1) when no label matches.
            selectedItemPosition = categories.indexOfFirst { it.label == selectedItem.label }
        }
    }

    // Inflate CategoryItem layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryItemViewHolder(
            layoutInflater.inflate(
                R.layout.view_detail_category_item,
                parent,
                false
            )
        )

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        holder.bind(position)
    }
}
