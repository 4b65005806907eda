/*
 * Tests the settings screen, reached through the main screen's menu, and logout from it.
 * SettingsScreen holds the shared steps. It logs in unless told not to, then opens
 * MainScreenActivity and switches its pager to the second page. It then clicks the settings menu
 * item, opens the SettingsActivity that was started, and waits until the logout preference has a
 * summary. The logout tests confirm the dialog the app shows. They then check the server's token,
 * the account table and that login is started. When an upload is running, they also check it is
 * cancelled first and never linked.
 */
package com.dailymotion.partner

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.viewpager.widget.ViewPager
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.open
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.settings.view.SettingsActivity
import com.dailymotion.partner.settings.view.SettingsFragment
import com.dailymotion.partner.upload.service.UploadService
import com.dailymotion.shared.apollo.Oauth
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen reached as the user reaches it; one scenario a class, as the app's static state would leak between them. */
abstract class SettingsScreen {
    @Before
    fun setUp() {
        AppTestSupport.pointAppAtServer()
    }

    protected fun openSettingsFromRecentUploads(loggedIn: Boolean = false): SettingsFragment {
        if (!loggedIn) AppTestSupport.logIn()
        val main = open<MainScreenActivity>(Intent(app, MainScreenActivity::class.java))
        waitFor("pager filled") { main.findViewById<ViewPager>(R.id.pager).adapter != null }
        // Page index 1. Idling the main looper lets the page change settle before the menu item is
        // clicked.
        main.findViewById<ViewPager>(R.id.pager).currentItem = 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(main).clickMenuItem(R.id.action_settings)
        val settings = open<SettingsActivity>(AppTestSupport.awaitStarted(SettingsActivity::class.java))
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settingsContainer) as SettingsFragment
        // The logout preference has no summary until the username is filled in, so a summary marks
        // the screen as ready.
        waitFor("username shown") { pref(fragment, R.string.settings_logout_key).summary != null }
        return fragment
    }

    /**
     * The !! throws when no preference has that key, failing the test at once.
     */
    protected fun pref(fragment: SettingsFragment, key: Int): Preference = fragment.findPreference(app.getString(key))!!

    /** Confirms the dialog the app shows, checking that it asks [message]. */
    protected fun confirmLatestDialog(message: Int) {
        // The safe cast allows for no dialog yet. The wait passes only once an AlertDialog is
        // showing.
        waitFor("dialog shown") { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

}

/** J10: settings from the recent uploads menu show the username, the version and the legal links. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : SettingsScreen() {
    @Test
    fun settingsFromRecentUploadsShowUsernameVersionAndLegalLinks() {
        val settings = openSettingsFromRecentUploads()
        // The logout preference's summary is the account's username.
        assertEquals("verifiedpartner", pref(settings, R.string.settings_logout_key).summary)
        assertNotNull(pref(settings, R.string.settings_app_version_key).summary)
        // Each pair maps a preference key to the URL string its click must open.
        for ((key, url) in listOf(
            R.string.settings_copyright_key to R.string.settings_copyright_url,
            R.string.settings_legal_notice_key to R.string.settings_legal_notice_url,
            R.string.settings_terms_and_conditions_key to R.string.settings_terms_and_conditions_url
        )) {
            pref(settings, key).performClick()
            // nextStartedActivity also removes the chooser from the queue, so the next pass of the
            // loop reads the next link's chooser.
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(app.getString(url), view.dataString)
        }
    }
}

/** J11: log out revokes the token, clears the account and opens login. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest : SettingsScreen() {
    @Test
    fun logoutRevokesTheTokenClearsTheAccountAndOpensLogin() {
        val settings = openSettingsFromRecentUploads()
        // The token is checked as active before logout, so the later inactive check shows that
        // logout revoked it.
        val token = Oauth.accessTokenNonBlocking()!!
        assertTrue(StubHarness.server.tokenActive(token))

        pref(settings, R.string.settings_logout_key).performClick()
        confirmLatestDialog(R.string.settings_logout_confirmation_message)
        AppTestSupport.awaitStarted(AuthenticationActivity::class.java)
        assertFalse(StubHarness.server.tokenActive(token))
        // The account table must hold no rows.
        assertEquals(0, UploadThroughApp.count("SELECT COUNT(*) FROM account"))
    }
}

/** J11 with an upload being sent: the user is asked, the upload is cancelled and stops, then the logout goes on. */
@RunWith(RobolectricTestRunner::class)
class LogoutDuringUploadTest : SettingsScreen() {
    @Test
    fun logoutWithAnUploadBeingSentCancelsItFirst() {
        // The stand-in holds the upload's bytes unanswered (as a slow network would) from the moment the video is created.
        val server = StubHarness.server
        // The number of videos now. The thread below waits for a new one, then blocks inside
        // synchronized(server) until release is counted down.
        val before = server.videoXids().size
        val release = CountDownLatch(1)
        thread(isDaemon = true) {
            while (true) {
                synchronized(server) {
                    if (server.videoXids().size > before) {
                        release.await()
                        return@thread
                    }
                }
                Thread.sleep(1)
            }
        }
        try {
            AppTestSupport.logIn()
            val xid = UploadThroughApp.xid(UploadThroughApp.shareVideo())
            // Logout must be attempted while the upload is still in the Sending state.
            waitFor("upload being sent") { UploadThroughApp.uploadState() == "Sending" }
            // loggedIn = true, because the account was already logged in above.
            val settings = openSettingsFromRecentUploads(loggedIn = true)

            pref(settings, R.string.settings_logout_key).performClick()
            // With an upload running, the dialog shows a different message, the one that mentions
            // cancelling.
            confirmLatestDialog(R.string.settings_logout_with_cancel_confirmation_message)
            // The platform hands the app's cancel command to the running service.
            UploadThroughApp.service.withIntent(UploadThroughApp.nextServiceStart(UploadService.ACTION_CANCEL_UPLOAD_PROCESS)).startCommand(0, 2)
            waitFor("upload cancelled") { UploadThroughApp.uploadState() == "Cancelled" }
            waitFor("service stopped") { shadowOf(UploadThroughApp.service.get()).isStoppedBySelf }
            // The hold is lifted only after the service has stopped, so the server cannot finish
            // the upload first.
            release.countDown()
            AppTestSupport.awaitStarted(AuthenticationActivity::class.java)
            // A short real-time pause and an idle of the main looper give any remaining background
            // or posted work a chance to run before the final checks.
            Thread.sleep(500)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals("Cancelled", UploadThroughApp.uploadState())
            assertNull("the media is never linked", server.videoFile(xid))
        } finally {
            // Released on every path, so the holding thread ends even when a step fails.
            release.countDown()
        }
    }
}
