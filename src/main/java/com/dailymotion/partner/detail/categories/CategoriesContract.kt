package com.dailymotion.partner.detail.categories

import com.dailymotion.partner.detail.model.Category

/**
 * Contract definition for category choice
 */
interface CategoriesContract {

    /**
     * Panel interactions with the outside world.
     */
    interface View {

        /** Display list of available [Category]s */
        fun showCategories(categories: List<Category>)
    }

    /**
     * User actions
     * Entry point for categories panel operations
     */
    interface Presenter {
        /**
         * Start category panel
         */
        fun onStart()
    }
}
