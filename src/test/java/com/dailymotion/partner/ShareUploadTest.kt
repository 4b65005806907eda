/*
 * Tests ShareActivity receiving a video from another app. When logged out, the share asks for
 * login. The test builds that AuthenticationActivity itself, logs in and returns its result to the
 * paused ShareActivity. StartedUploadService then delivers the upload start. The test checks the
 * details screen's xid and that the server received exactly the file's bytes. A second test shares
 * a Downloads document URI and checks the file path passed to UploadService.
 */
package com.dailymotion.partner

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.provider.DocumentsContract
import android.widget.Button
import android.widget.EditText
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.openNextStarted
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.share.view.ShareActivity
import com.dailymotion.partner.upload.service.UploadService
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J3: a video shared from another app is uploaded, after logging in when logged out. */
@RunWith(RobolectricTestRunner::class)
class ShareUploadTest {
    /**
     * One per test instance, so every start command in a test goes to the same service.
     */
    private val uploadService = StartedUploadService()

    @Before
    fun setUp() {
        AppTestSupport.pointAppAtServer()
        DeviceVideos.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @Test
    fun sharedVideoIsUploadedAfterLoggingIn() {
        val video = DeviceVideos.add("shared.mp4", 1_700_000_000)
        val share = Robolectric.buildActivity(ShareActivity::class.java, DeviceVideos.shareIntent(video.uri)).setup()

        waitFor("login asked") { shadowOf(app).peekNextStartedActivity()?.component?.className == AuthenticationActivity::class.java.name }
        val loginRequest = shadowOf(app).nextStartedActivity
        // Paused while login is in front, and resumed after the result is delivered.
        share.pause()
        val login = Robolectric.buildActivity(AuthenticationActivity::class.java, loginRequest)
        // Marks ShareActivity as the caller, as startActivityForResult would on a device.
        shadowOf(login.get()).setCallingActivity(share.get().componentName)
        val auth = login.setup().get()
        auth.findViewById<EditText>(R.id.emailEditText).setText(AppTestSupport.PARTNER_LOGIN)
        auth.findViewById<EditText>(R.id.passwordEditText).setText(AppTestSupport.PARTNER_PASSWORD)
        auth.findViewById<Button>(R.id.loginButton).performClick()
        waitFor("logged in") { auth.isFinishing }
        // The login screen's result code and intent go to ShareActivity under the original request
        // intent.
        shadowOf(share.get()).receiveResult(loginRequest, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        share.resume()

        uploadService.deliverNext()
        waitFor("details opened") { shadowOf(app).peekNextStartedActivity()?.component?.className == VideoDetailsActivity::class.java.name }
        val details = openNextStarted<VideoDetailsActivity>()
        val xid = details.intent.getParcelableExtra<VideoDetailsActivity.Input>(VideoDetailsActivity.INPUT_KEY)!!.xid
        // The details screen must refer to the newest video the server created.
        assertEquals(StubHarness.server.videoXids().last(), xid)
        waitFor("file received") { StubHarness.server.videoFile(xid) != null }
        // The server must hold exactly the shared file's bytes.
        assertArrayEquals(video.file.readBytes(), StubHarness.server.videoFile(xid))
        assertEquals(true, share.get().isFinishing)
    }

    @Test
    fun videoSharedFromDownloadsUnderANonNumericIdGoesOnToUploadWithAnEmptyPath() {
        AppTestSupport.logIn()
        // A provider is registered under the Downloads documents authority and given the documents
        // provider intent filter, so the URI below resolves to it.
        val downloads = ProviderInfo().apply { authority = "com.android.providers.downloads.documents"; packageName = "com.android.providers.downloads"; name = "DownloadStorageProvider" }
        shadowOf(app.packageManager).addOrUpdateProvider(downloads)
        shadowOf(app.packageManager).addIntentFilterForProvider(ComponentName(downloads.packageName, downloads.name), IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        // The document id here is not a plain number.
        val uri = DocumentsContract.buildDocumentUri(downloads.authority, "msf:1000")
        Robolectric.buildActivity(ShareActivity::class.java, DeviceVideos.shareIntent(uri)).setup()

        // The start command still reaches UploadService, carrying an empty file path.
        assertEquals("", UploadThroughApp.nextServiceStart(UploadService.ACTION_START_UPLOAD_PROCESS).getStringExtra(UploadService.EXTRA_FILEPATH))
    }
}
