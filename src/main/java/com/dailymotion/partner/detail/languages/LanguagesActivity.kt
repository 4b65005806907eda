/*
 * Lets the user pick a language and returns it to the caller as an activity result. A caller
 * launches it with intent(), which parcels the current selection as Input. onCreate injects the
 * presenter, wires the search bar to filter or reset the list's LanguagesAdapter, then starts the
 * presenter. showLanguages installs the adapter, and tapping a row returns a Language with
 * RESULT_OK.
 */
package com.dailymotion.partner.detail.languages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.dailymotion.partner.R
import com.dailymotion.partner.detail.model.Language
import com.dailymotion.shared.SharedUtil
import dagger.android.AndroidInjection
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.activity_languages.*
import javax.inject.Inject

class LanguagesActivity : AppCompatActivity(), LanguagesContract.View {

    @Inject
    lateinit var presenter: LanguagesContract.Presenter

    /**
     * Read lazily from the launching intent on first use; the cast requires the activity to be
     * started through intent(), since a missing extra is not an Input.
     */
    private val input: Input by lazy { intent.toInput() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate ensures presenter is assigned before any later step
        // here, including onStart, touches it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_languages)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        detailLanguagesSearchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {

                SharedUtil.closeKeyboard(this@LanguagesActivity, detailLanguagesList)
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {

                // Each change filters the current adapter, and clearing the text restores the full
                // list; the adapter cast relies on showLanguages having already run.
                if (query.isNotBlank()) {
                    (detailLanguagesList.adapter as LanguagesAdapter)
                            .apply { this.filterLanguagesList(query) }
                } else {
                    (detailLanguagesList.adapter as LanguagesAdapter)
                            .apply { this.resetLanguagesList() }
                }
                return true
            }
        })
        detailLanguagesSearchBar.setOnCloseListener(object : SearchView.OnCloseListener {

            override fun onClose(): Boolean {

                (detailLanguagesList.adapter as LanguagesAdapter)
                        .apply { this.resetLanguagesList() }
                SharedUtil.closeKeyboard(this@LanguagesActivity, detailLanguagesList)
                return true
            }
        })

        // Called last so the toolbar, layout and search listeners are in place before the
        // presenter starts.
        presenter.onStart()
    }

    override fun showLanguages(languages: List<LanguagesAdapter.LanguageItem>) {

        detailLanguagesList.apply {
            adapter = LanguagesAdapter(LayoutInflater.from(this@LanguagesActivity),
                    languages,
                    {
                        SharedUtil.closeKeyboard(this@LanguagesActivity, detailLanguagesList)
                        // The choice is attached to this activity's own launch intent, so the
                        // result still carries INPUT_KEY as well; callers read LANGUAGE_EXTRA_KEY.
                        setResult(Activity.RESULT_OK, intent.putExtra(LANGUAGE_EXTRA_KEY,
                                Language(label = it.label,
                                        code = it.code)))
                        finish()
                    },
                    input.selectedLanguage)
            // Example: if the preselected code matches the third item, the list scrolls to index
            // 2; with no match or no preselection, indexOfFirst gives -1.
            scrollToPosition(languages.indexOfFirst { it.code == input.selectedLanguage?.code })
        }
    }

    @Parcelize
    data class Input(
            val selectedLanguage: Language? = null
    ) : Parcelable

    private fun Intent.toInput(): Input = this.getParcelableExtra<Parcelable>(INPUT_KEY) as Input

    companion object {

        const val INPUT_KEY = "input-data"
        const val LANGUAGE_EXTRA_KEY = "language-extra-key"

        fun intent(context: Context, selectedLanguage: Language?) =
                Intent(context, LanguagesActivity::class.java)
                        .putExtra(INPUT_KEY, Input(selectedLanguage))
    }
}
