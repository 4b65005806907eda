/*
 * Handles a video shared into the app: it takes the shared URI, makes sure external storage can be
 * read, and then hands the URI to the presenter, which can ask for login, show an error or open
 * video details. The permission and login screens are started for results, and onActivityResult
 * restarts the presenter with the stored URI when they return OK. The URI is kept in a parcelable
 * State that is saved across recreation.
 */
package com.dailymotion.partner.share.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dailymotion.partner.R
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.permissions.ExternalStorageReadPermissionEnforcer
import com.dailymotion.partner.permissions.PermissionRequestActivity
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity
import dagger.android.AndroidInjection
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

class ShareActivity : AppCompatActivity(), ShareContract.View, ExternalStorageReadPermissionEnforcer {

    @Inject
    lateinit var presenter: ShareContract.Presenter

    private lateinit var state: State

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deeplink)

        // Only the first clip item is read; a share with no clip data or no URI closes the screen
        // before any presenter call.
        val uri = intent.clipData?.getItemAt(0)?.uri
        if (uri == null) {
            finish()
            return
        }
        state = State(uri)

        // On recreation this runs again, because the intent still carries the clip, so the
        // presenter is started a second time.
        checkExternalStoragePermission {
            presenter.onStart(this, state.videoUri)
        }
    }

    /**
     * Results arriving after the screen is destroyed are dropped.
     */
    override fun onDestroy() {
        presenter.unsubscribe()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState?.putParcelable(STATE_TAG, state)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate and replaces the State built from the intent; if no saved parcel
        // exists it falls back to an empty URI.
        state = savedInstanceState?.getParcelable(STATE_TAG) ?: State(Uri.EMPTY)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            AUTHENTICATION_REQUEST_CODE -> {
                // A cancelled login leaves this screen open without restarting the presenter.
                if (resultCode != Activity.RESULT_OK) return

                presenter.onStart(this, state.videoUri)
            }

            PERMISSION_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {

                    presenter.onStart(this, state.videoUri)
                } else {
                    // Denied permission ends the share flow.
                    finish()
                }
            }
        }
    }

    override fun showError(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        // Every error ends the share flow after the toast.
        finish()
    }

    override fun onUserNotLoggedIn() {
        startActivityForResult(Intent(this, AuthenticationActivity::class.java), AUTHENTICATION_REQUEST_CODE)
    }

    override fun navigateToVideoDetails(xid: String, thumbnailPath: String) {
        startActivityForResult(VideoDetailsActivity.intent(this, xid, thumbnailPath), 2)
        // Finishing right after the launch removes this screen from the back stack, so returning
        // from video details skips it.
        finish()
    }

    override fun checkExternalStoragePermission(onPermissionGrantedAction: () -> Unit) {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            navigateToPermissionScreen()
        } else {
            onPermissionGrantedAction()
        }
    }

    private fun navigateToPermissionScreen() {
        startActivityForResult(Intent(this, PermissionRequestActivity::class.java), PERMISSION_REQUEST_CODE)
    }

    @Parcelize
    data class State(val videoUri: Uri) : Parcelable

    companion object {
        const val AUTHENTICATION_REQUEST_CODE: Int = 1
        const val PERMISSION_REQUEST_CODE: Int = 2
        const val STATE_TAG: String = "state"
    }
}
