/*
 * On onStart, sorts languageHelper's supported languages by label, flags where each new first
 * letter begins, and passes the items to the view.
 */
package com.dailymotion.partner.detail.languages

import com.dailymotion.partner.detail.model.LanguageHelper
import javax.inject.Inject

class LanguagesPresenter @Inject constructor(val view: LanguagesContract.View,
                                             val languageHelper: LanguageHelper) :
    LanguagesContract.Presenter {

    override fun onStart() {

        // Only the first language of each starting letter gets a letter index
        var letterIndex = '0'

        val languages = languageHelper.supportedLanguages
            .asSequence()
            .sortedBy { it.label }
            .map {
                // Sorted English, Estonian, French yield flags true, false, true; starting at '0'
                // flags the first label unless it begins with '0'.
                if (letterIndex != it.label.first()) {
                    letterIndex = it.label.first()
                    LanguagesAdapter.LanguageItem(it.label, it.code, true)
                } else LanguagesAdapter.LanguageItem(it.label, it.code)
            }
            .toList()

        view.showLanguages(languages)
    }
}
