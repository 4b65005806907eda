/*
 * Builds the settings preference list, wires up logout and three link entries, and acts as the
 * View for the settings presenter. Injection happens in onAttach, before onCreatePreferences uses
 * the presenter. onDetach releases the presenter through unsubscribe. Tapping logout only asks the
 * presenter to check for uploads in progress. The logout itself is triggered from the positive
 * button of one of the two confirmation dialogs, which call logout or logoutAfterCancel.
 */
package com.dailymotion.partner.settings.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import com.dailymotion.partner.R
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SettingsFragment : PreferenceFragmentCompat(), SettingsContract.View {

    @Inject lateinit var presenter: SettingsContract.Presenter
    @Inject lateinit var settingsTracker: SettingsTracker

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings)

        // The !! means every key looked up here must exist in R.xml.settings, or this crashes with
        // a NullPointerException.
        findPreference(getString(R.string.settings_app_version_key))!!.summary = "1.34.48"

        findPreference(getString(R.string.settings_logout_key))!!.apply {
            setOnPreferenceClickListener {
                // The tap does not log out directly. The presenter first checks whether an upload
                // is still running.
                presenter.checkUploadIsInProgress()
                true
            }
        }

        findPreference(getString(R.string.settings_copyright_key))!!.setOnPreferenceClickListener {
            displayUrl(getString(R.string.settings_copyright_url))
            true
        }

        findPreference(getString(R.string.settings_legal_notice_key))!!.setOnPreferenceClickListener {
            displayUrl(getString(R.string.settings_legal_notice_url))
            true
        }

        findPreference(getString(R.string.settings_terms_and_conditions_key))!!.setOnPreferenceClickListener {
            displayUrl(getString(R.string.settings_terms_and_conditions_url))
            true
        }

        // This call comes after the preferences are built because setUsername writes into the
        // logout preference, which must already exist.
        presenter.onStart()
    }

    /**
     * The chooser asks the user each time which app should open the link.
     */
    private fun displayUrl(url: String) {
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                getString(R.string.settings_open_url_chooser_label)
            )
        )
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the lateinit presenter and tracker are set
        // before onCreatePreferences runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDetach() {
        // Pairs with presenter.onStart in onCreatePreferences and runs before the fragment is
        // detached.
        presenter.unsubscribe()
        super.onDetach()
    }

    override fun setUsername(username: String) {
        findPreference(getString(R.string.settings_logout_key))!!.summary = username
    }

    override fun showLogoutConfirmation() {
        // If the fragment is no longer attached, context is null and no dialog is shown.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.settings_logout_confirmation_message)
                .setNegativeButton(R.string.settings_logout_confirmation_negative_label) { dialog, _ ->
                    settingsTracker.trackLogoutCancelled()
                    // The cancel is logged before the dialog is dismissed. Nothing is sent to the
                    // presenter.
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.settings_logout_confirmation_positive_label) { _, _ ->
                    settingsTracker.trackLogoutConfirmed()
                    // The confirmation is logged before the presenter is asked to log out.
                    presenter.logout()
                }
                .create()
                .show()
        }
    }

    override fun showLogoutAfterCancelConfirmation() {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.settings_logout_with_cancel_confirmation_message)
                .setNegativeButton(R.string.settings_logout_confirmation_cancel_label) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.settings_logout_confirmation_log_out_label) { _, _ ->
                    presenter.logoutAfterCancel()
                }
                .create()
                .show()
        }
    }

    override fun navigateToAuthentication() {
        val intent = Intent(context, AuthenticationActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing Back from
        // authentication cannot return to settings. CLEAR_TASK has no effect without NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
