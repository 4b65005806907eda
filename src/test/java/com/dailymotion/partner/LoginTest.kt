/*
 * Drives the login screen with Robolectric against the StubServer. While logged out, building the
 * main screen should start AuthenticationActivity. A correct e-mail and password should then start
 * the main screen, whose pager has two pages. A wrong password and an unverified account must each
 * set their own error on the password field and start no other activity.
 */
package com.dailymotion.partner

import android.widget.Button
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.logInThroughScreen
import com.dailymotion.partner.AppTestSupport.openNextStarted
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J0 and J1: the launcher routes by login state; login with e-mail and password against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = AppTestSupport.pointAppAtServer()

    @Test
    fun launcherRoutesToLoginThenLoginOpensMainScreen() {
        // Built while no account is logged in, the main screen is expected to start login instead
        // of showing its pages.
        Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        waitFor("routing to login") { shadowOf(app).peekNextStartedActivity() != null }
        val auth = openNextStarted<AuthenticationActivity>()

        val button = auth.findViewById<Button>(R.id.loginButton)
        // The button stays disabled until both fields hold text, and the next check shows that an
        // e-mail alone is not enough.
        assertFalse(button.isEnabled)
        auth.findViewById<EditText>(R.id.emailEditText).setText(AppTestSupport.PARTNER_LOGIN)
        assertFalse("an empty password keeps the button disabled", button.isEnabled)
        auth.findViewById<EditText>(R.id.passwordEditText).setText(AppTestSupport.PARTNER_PASSWORD)
        button.performClick()
        // Only the main screen's class name ends this wait, so any other started activity keeps it
        // going.
        waitFor("main screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainScreenActivity::class.java.name }

        val main = openNextStarted<MainScreenActivity>()
        waitFor("pager filled") { main.findViewById<ViewPager>(R.id.pager).adapter != null }
        // After login the pager's adapter holds exactly two pages.
        assertEquals(2, main.findViewById<ViewPager>(R.id.pager).adapter!!.count)
    }

    @Test
    fun wrongPasswordAndUnverifiedPartnerShowTheirMessages() {
        val wrong = logInThroughScreen(password = "not-the-password")
        waitFor("error shown") { wrong.findViewById<TextInputLayout>(R.id.passwordInputLayout).error != null }
        assertEquals(app.getString(R.string.login_error_incorrect_credentials), wrong.findViewById<TextInputLayout>(R.id.passwordInputLayout).error)

        val unverified = logInThroughScreen("new.partner@example.com", "partner-pass-1")
        waitFor("error shown") { unverified.findViewById<TextInputLayout>(R.id.passwordInputLayout).error != null }
        assertEquals(app.getString(R.string.login_error_non_verified_partner), unverified.findViewById<TextInputLayout>(R.id.passwordInputLayout).error)
        // Neither failed attempt may start an activity, so nothing is queued once both errors are
        // shown.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }
}
