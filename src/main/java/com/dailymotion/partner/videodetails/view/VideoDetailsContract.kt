/*
 * Declares the two sides of the video details screen: a View that renders state, prompts and
 * navigates, and a Presenter that receives user actions together with the current field values.
 * Field values reach the presenter as plain arguments on each call, not as shared state. Results
 * come back as View calls, such as the per-field validity signals and the publish-readiness
 * signals.
 */
package com.dailymotion.partner.videodetails.view

import androidx.annotation.StringRes

import com.dailymotion.partner.detail.model.Category
import com.dailymotion.partner.detail.model.Language
import com.dailymotion.upload.model.UploadState

interface VideoDetailsContract {

    interface View {

        fun updateUploadState(uploadState: UploadState)

        fun showAlreadyPublishedMode()

        fun updateProgress(progress: Int)

        fun updateOptionsMenu()

        /**
         * Every field but tags may be null; tags is always a set, possibly empty.
         */
        fun populateFields(
            privacy: PrivacyView.Privacy?,
            title: String?,
            description: String?,
            category: Category?,
            language: Language?,
            shareUrl: String?,
            tags: Set<String>
        )

        fun navigateToRecentUploads()

        fun navigateBack()

        fun hideProgress()

        fun showProgress()

        fun showProcessing()

        fun showError(@StringRes message: Int)

        fun notifyVideoDeleted()

        fun notifyVideoDeleteError()

        fun promptForSavingThenFinish()

        fun promptForSavingThenNavigateToRecentUploads()

        fun showTitleIsValid()

        fun showTitleIsNotValid()

        fun showCategoryIsValid()

        fun showCategoryIsNotValid()

        fun showLanguageIsValid()

        fun showLanguageIsNotValid()

        fun showReadyToPublish()

        fun showNotReadyToPublish()

        fun share()

        /**
         * Takes both counts so the view can show progress such as 2 of 3 required fields.
         */
        fun showValidFields(numberOfValidFields: Int, numberOfRequiredFields: Int)
    }

    interface Presenter {

        /**
         * Chooses where save leads once it succeeds; the two values match the two promptForSaving
         * methods of View.
         */
        enum class NavigationBehavior {
            BACK, NAVIGATE_TO_RECENT_UPLOADS
        }

        /**
         * Receives the video xid; save, publish, saveThenShare and cancelAndDeleteVideo each take
         * it again as their own argument.
         */
        fun onStart(videoXid: String)

        fun unsubscribe()

        fun onCloseButtonPressed()

        fun onBackPressed()

        fun enableSharePrivacyWarning()

        fun isSharePrivacyWarningEnabled(): Boolean

        fun isShareEnabled(): Boolean

        fun save(
            xid: String,
            title: String?,
            description: String?,
            category: Category?,
            language: Language?,
            privacy: PrivacyView.Privacy?,
            tags: Set<String>,
            onSuccess: NavigationBehavior
        )

        fun publish(
            xid: String,
            title: String?,
            description: String?,
            category: Category?,
            language: Language?,
            tags: Set<String>,
            privacy: PrivacyView.Privacy?
        )

        fun cancelAndDeleteVideo(xid: String)

        /**
         * Gets both the previous and the chosen privacy, so a switch can be judged against the
         * value it replaces.
         */
        fun checkPrivacySwitch(
            oldPrivacy: PrivacyView.Privacy,
            newPrivacy: PrivacyView.Privacy
        )

        fun saveThenShare(
            xid: String,
            title: String?,
            description: String?,
            category: Category?,
            language: Language?,
            tags: Set<String>,
            privacy: PrivacyView.Privacy?
        )

        /**
         * Unlike save, it carries no xid and no description, only the title, category, language,
         * privacy and tags.
         */
        fun notifyStateChanged(
            title: String?,
            category: Category?,
            language: Language?,
            privacy: PrivacyView.Privacy?,
            tags: Set<String>
        )
    }
}
