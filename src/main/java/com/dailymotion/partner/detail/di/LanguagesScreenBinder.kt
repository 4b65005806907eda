/*
 * Dagger module mapping the languages screen's contract interfaces to implementations: requests
 * for LanguagesContract.View receive LanguagesActivity, and requests for
 * LanguagesContract.Presenter receive LanguagesPresenter.
 */
package com.dailymotion.partner.detail.di

import com.dailymotion.partner.detail.languages.LanguagesActivity
import com.dailymotion.partner.detail.languages.LanguagesContract
import com.dailymotion.partner.detail.languages.LanguagesPresenter
import dagger.Binds
import dagger.Module

@Module
interface LanguagesScreenBinder {

    @Binds
    fun provideLanguagesScreenView(languagesActivity: LanguagesActivity)
            : LanguagesContract.View

    @Binds
    fun provideLanguagesScreenPresenter(languagesScreenPresenter: LanguagesPresenter)
            : LanguagesContract.Presenter
}
