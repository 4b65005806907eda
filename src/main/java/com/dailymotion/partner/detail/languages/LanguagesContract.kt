/*
 * Links a presenter's start call to a view that receives language items.
 */
package com.dailymotion.partner.detail.languages

interface LanguagesContract {

    interface Presenter {
        fun onStart()
    }

    interface View {
        fun showLanguages(languages: List<LanguagesAdapter.LanguageItem>)
    }
}
