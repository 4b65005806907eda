/*
 * Lazily builds a list of two-letter ISO languages with display names, then looks them up by exact
 * code.
 */
package com.dailymotion.partner.detail.model

import java.util.Locale
import javax.inject.Inject

class LanguageHelper @Inject constructor() {
    val supportedLanguages: List<Language> by lazy {
        Locale.getISOLanguages().filter { it.length == 2 }.map {
            // Labels use the default locale at first access and are then cached, so "fr" gives
            // "French" under an English locale.
            Language(Locale(it).displayLanguage.capitalize(), it)
        }
    }

    fun languageFromCode(code: String?): Language? {
        for (language in supportedLanguages) {
            if (language.code == code) {
                return language
            }
        }
        return null
    }
}
