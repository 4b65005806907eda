package com.dailymotion.partner

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.dailymotion.partner.application.PartnerApplication
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.upload.service.UploadService
import com.evernote.android.job.JobManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test-side helpers: the real app pointed at the stand-in server, activities, waiting on background work. */
object AppTestSupport {
    const val PARTNER_LOGIN = "verified.partner@example.com"
    const val PARTNER_PASSWORD = "verified-pass-1"

    val app: PartnerApplication get() = ApplicationProvider.getApplicationContext()

    fun pointAppAtServer() {
        HostKeyStore.install()
        StubHarness.pointAppAtServer(app)
        // The app reads these settings as it starts (Robolectric created it before the test): start it again,
        // leaving the first start's job creator out.
        val firstJobCreator = app.jobCreator
        app.onCreate()
        JobManager.instance().removeJobCreator(firstJobCreator)
        // The platform's part of bindService: hand the app's UploadManager the real service's binder.
        val service = Robolectric.buildService(UploadService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadService::class.java), service.onBind(Intent(app, UploadService::class.java)))
    }

    /** Runs main-looper tasks until [condition] holds, while Rx background threads do their work. */
    fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The next activity the app started, opened; fails when there is none. */
    fun <T : Activity> openNextStarted(): T = open(checkNotNull(shadowOf(app).nextStartedActivity) { "no activity started" })

    /** The next activity the app started of [type]; other starts are passed over. */
    fun awaitStarted(type: Class<*>): Intent {
        var found: Intent? = null
        waitFor("${type.simpleName} started") {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /** Logs in through the authentication screen and waits for the main screen it starts. */
    fun logIn() {
        logInThroughScreen()
        awaitStarted(MainScreenActivity::class.java)
    }

    /** Logs in through the authentication screen, as a user does. */
    fun logInThroughScreen(login: String = PARTNER_LOGIN, password: String = PARTNER_PASSWORD): AuthenticationActivity {
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.emailEditText).setText(login)
        activity.findViewById<EditText>(R.id.passwordEditText).setText(password)
        activity.findViewById<Button>(R.id.loginButton).performClick()
        return activity
    }
}
