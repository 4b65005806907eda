/*
 * Dagger module mapping the categories screen's contract interfaces to implementations: requests
 * for CategoriesContract.View receive CategoriesActivity, and requests for
 * CategoriesContract.Presenter receive CategoriesPresenter.
 */
package com.dailymotion.partner.detail.di

import com.dailymotion.partner.detail.categories.CategoriesActivity
import com.dailymotion.partner.detail.categories.CategoriesContract
import com.dailymotion.partner.detail.categories.CategoriesPresenter
import dagger.Binds
import dagger.Module

@Module
interface CategoriesScreenBinder {

    @Binds
    fun provideCategoriesScreenView(categoriesActivity: CategoriesActivity)
            : CategoriesContract.View

    @Binds
    fun provideCategoriesScreenPresenter(categoriesScreenPresenter: CategoriesPresenter)
            : CategoriesContract.Presenter
}
