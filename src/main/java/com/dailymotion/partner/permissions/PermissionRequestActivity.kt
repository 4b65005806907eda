/*
 * Shows a screen that asks for READ_EXTERNAL_STORAGE and closes with RESULT_OK once the permission
 * is granted. On a fresh start, onCreate logs a screen view and shows the system prompt. One
 * button shows the prompt again, and the other opens this app's details page in system settings.
 * The prompt's answer arrives in onRequestPermissionsResult, which logs it through the tracker and
 * finishes on a grant. onResume checks the permission again, so a grant made in settings closes
 * the screen when the user comes back.
 */
package com.dailymotion.partner.permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dailymotion.partner.R
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class PermissionRequestActivity : AppCompatActivity() {

    companion object {
        /**
         * Request code that ties the prompt's answer back to this screen; results carrying any
         * other code are ignored.
         */
        private const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1234
    }

    @Inject
    lateinit var tracker: PermissionsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means tracker is already set when the rest of onCreate
        // uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_permission)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val requestPermissionView = findViewById<TextView>(R.id.grantPermissionButton)
        val appSettingsButton = findViewById<TextView>(R.id.appSettingsButton)

        requestPermissionView.setOnClickListener {
            requestExternalStorageReadPermission()
        }
        appSettingsButton.setOnClickListener {
            redirectToAppSettings()
        }

        // This runs only on a first launch, not when the activity is recreated from saved state,
        // so the view is logged and the prompt is shown once.
        if (savedInstanceState == null) {
            tracker.trackScreenView()
            requestExternalStorageReadPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        checkExternalStoragePermission {
            // The permission is already granted, so close this screen with a successful result
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Requests the READ_EXTERNAL_STORAGE permission.
     */
    private fun requestExternalStorageReadPermission() {
        Timber.v("requestExternalStorageReadPermission")
        ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.v("onRequestPermissionsResult()")
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE -> {
                // An empty result array, which Android can deliver when the request is
                // interrupted, counts as a denial; the screen stays open so the user can try again
                // or go to settings.
                if (grantResults.isEmpty() || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    tracker.trackPermissionResult(false)
                } else {
                    // The permission is granted so finish this activity with a successful result
                    tracker.trackPermissionResult(true)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun redirectToAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a package URI from this app's own package name, which the settings intent needs
        // in order to open this app's details page.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun checkExternalStoragePermission(onPermissionGrantedAction: () -> Unit) {
        if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionGrantedAction()
        }
    }
}
