package com.dailymotion.partner.gallery.view

import androidx.annotation.StringRes

import io.reactivex.Observable

/**
 * Contract for the gallery view package
 *
 */
interface GalleryContract {

    /**
     * GalleryBinder supplies GalleryFragment for this interface.
     */
    interface View {

        fun showUploadButton()

        fun hideUploadButton()

        fun showNoSelectionPossible()

        /**
         * Hide a loader when working asynchronously
         */
        fun hideLoader()

        /**
         * Show a loader when working asynchronously
         */
        fun showLoader()

        /**
         * Show Authentication page
         */
        fun navigateToAuthentication()

        /**
         * Show Video details page
         */
        fun navigateToVideoDetails(xid: String, filePath: String)

        /**
         * Shows an error
         *
         * @param message Localized message to show to the user.
         */
        fun showError(@StringRes message: Int)

        fun unselectItem()

        /**
         * Emits true while an item is selected and false otherwise.
         */
        val selectionStateObservable: Observable<Boolean>

    }

    /**
     * GalleryBinder supplies GalleryPresenter for this interface.
     */
    interface Presenter {

        /**
         * Take action in consequence of a view start
         */
        fun start()

        /**
         * Release resources
         */
        fun unsubscribe()

        fun notifyDialogClosed()

        fun uploadVideo(filePath: String)
    }
}
