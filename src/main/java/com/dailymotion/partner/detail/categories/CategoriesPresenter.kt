/*
 * Pushes the helper's supported categories to the view when started, and keeps no state of its
 * own.
 */
package com.dailymotion.partner.detail.categories

import com.dailymotion.partner.detail.model.CategoryHelper

import javax.inject.Inject

/** View [Presenter] responsible for populating categories into [CategoriesContract.View] */
class CategoriesPresenter @Inject constructor(
    private val view: CategoriesContract.View,
    private val categoryHelper: CategoryHelper
) : CategoriesContract.Presenter {

    override fun onStart() {
        // Every supported category is sent each time onStart runs.
        view.showCategories(categories = categoryHelper.supportedCategories.asList())
    }
}
