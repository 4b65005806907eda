/*
 * Splits the settings screen into a View, which SettingsFragment implements, and a Presenter that
 * the fragment drives with lifecycle, logout and upload-check calls.
 */
package com.dailymotion.partner.settings.view

interface SettingsContract {

    interface Presenter {

        fun onStart()

        fun unsubscribe()

        fun logout()

        fun logoutAfterCancel()

        fun checkUploadIsInProgress()
    }

    interface View {

        fun setUsername(username: String)

        fun showLogoutConfirmation()

        fun showLogoutAfterCancelConfirmation()

        fun navigateToAuthentication()
    }
}
