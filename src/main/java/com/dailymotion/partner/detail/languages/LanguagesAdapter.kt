/*
 * Shows language items in a RecyclerView, highlights the one whose code matches the given
 * Language, and passes taps to selectedItemListener. The full list is kept, and a separate
 * displayed list is swapped by filterLanguagesList and resetLanguagesList. Each swap calls
 * notifyDataSetChanged, so getItemCount and bind read the new list.
 */
package com.dailymotion.partner.detail.languages

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.partner.R
import com.dailymotion.partner.detail.model.Language
import com.dailymotion.shared.show

class LanguagesAdapter(private val layoutInflater: LayoutInflater,
                       languages: List<LanguageItem>,
                       val selectedItemListener: (LanguageItem) -> Unit,
                       selectedItem: Language?) :
    RecyclerView.Adapter<LanguagesAdapter.LanguageItemViewHolder>() {

    /**
     * Because this is a data class, equality covers label, code and hasLetterIndex, and bind's
     * selection check compares all three.
     */
    data class LanguageItem(val label: String, val code: String, val hasLetterIndex : Boolean = false)

    private val fullLanguagesList = languages
    /**
     * fullLanguagesList stays as given, while languages is the displayed list and is replaced on
     * each filter or reset.
     */
    private var languages : List<LanguageItem> = languages
    private var selectedItem: LanguageItem? = null

    init {
        // Nothing is selected when selectedItem is null (a video with no language yet) or its code
        // is not in the list.
        this.selectedItem = this.languages.firstOrNull { selectedItem?.code == it.code }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {
        val view = layoutInflater.inflate(R.layout.view_detail_language_item, parent, false)
        return LanguageItemViewHolder(view)
    }

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: LanguageItemViewHolder, position: Int) {
        holder.bind(position)
    }

    fun filterLanguagesList(query: String) {

        // Matches the start of the label, ignoring case: "fr" keeps "French" but not "Afrikaans",
        // and an empty query keeps every item. hasLetterIndex flags are not recomputed for the
        // filtered list.
        languages = this.fullLanguagesList.filter { it.label.startsWith(query, true) }
        notifyDataSetChanged()
    }

    fun resetLanguagesList(){
        languages = this.fullLanguagesList
        notifyDataSetChanged()
    }

    inner class LanguageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) {

            val item = languages[position]

            itemView.findViewById<TextView>(R.id.languageLabelView).text = item.label
            // Holders are recycled, so both branches here and below set the text, typeface and
            // icon to clear what an earlier item left.
            if (item.hasLetterIndex)
                itemView.findViewById<TextView>(R.id.languageLetterIndexView).text = item.label.subSequence(0, 1)
            else
                itemView.findViewById<TextView>(R.id.languageLetterIndexView).text = ""

            if (item == selectedItem) {
                itemView.findViewById<TextView>(R.id.languageLabelView).setTypeface(
                    itemView.findViewById<TextView>(R.id.languageLetterIndexView).typeface,
                    Typeface.BOLD
                )
                itemView.findViewById<ImageView>(R.id.languageSelectedIcon).show()
            } else {
                itemView.findViewById<TextView>(R.id.languageLabelView).setTypeface(null, Typeface.NORMAL)
                // INVISIBLE keeps the icon's space in the layout.
                itemView.findViewById<ImageView>(R.id.languageSelectedIcon).visibility = View.INVISIBLE
            }

            // A tap only hands the item to selectedItemListener and does not change selectedItem.
            itemView.setOnClickListener {
                this@LanguagesAdapter.selectedItemListener(item)
            }
        }
    }
}
