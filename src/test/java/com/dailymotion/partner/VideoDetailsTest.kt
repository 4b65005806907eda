/*
 * Robolectric tests that drive the video details screen of a newly shared video and then check
 * what the stub server stores for it. Before each test, the app is pointed at the server and
 * logged in. Each scenario shares a video through the app and waits until the server has a file
 * linked to that xid. It then builds VideoDetailsActivity from the same intent and waits for the
 * required-fields counter to show text. Edits go through the screen's views, through fragments
 * found by tag, and through picker activities whose results are handed back by hand; saving or
 * publishing leads back to MainScreenActivity, after which the assertions read the server's copy
 * of the video.
 */
package com.dailymotion.partner

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.open
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.detail.categories.CategoriesActivity
import com.dailymotion.partner.detail.model.Category
import com.dailymotion.partner.detail.model.Language
import com.dailymotion.partner.detail.languages.LanguagesActivity
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The details screen of a video uploaded through the app; one scenario a class, as the app's static state would leak between them. */
abstract class VideoDetailsScreen {
    @Before
    fun setUp() {
        AppTestSupport.pointAppAtServer()
        AppTestSupport.logIn()
    }

    protected fun video(xid: String): JsonObject = StubHarness.server.video(xid)

    /**
     * This drops the controller, so a test that must recreate the screen calls openDetailsScreen
     * instead.
     */
    protected fun openDetails(intent: Intent): VideoDetailsActivity = openDetailsScreen(intent).get()

    protected fun openDetailsScreen(intent: Intent): ActivityController<VideoDetailsActivity> {
        val xid = UploadThroughApp.xid(intent)
        // The screen is built only once the server reports bytes linked to the video, so the
        // details open on an uploaded file.
        waitFor("file linked") { StubHarness.server.videoFile(xid) != null }
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be clicked straight away.
        val screen = Robolectric.buildActivity(VideoDetailsActivity::class.java, intent).setup()
        // A non-empty counter is taken as the sign that the details have arrived; the later
        // asserts on its value rely on this wait.
        waitFor("details loaded") { counter(screen.get()).isNotEmpty() }
        return screen
    }

    /**
     * The text has the form filled/required, such as 1/3 in the tests below.
     */
    protected fun counter(details: Activity) = details.findViewById<TextView>(R.id.videoDetailsRequiredToPublishCounter).text.toString()

    protected fun sheet(details: VideoDetailsActivity, tag: String): View {
        // Under Robolectric's paused main looper, the fragment added by the click is not committed
        // until the looper runs, so findFragmentByTag would give null and the !! would fail.
        shadowOf(Looper.getMainLooper()).idle()
        return details.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    protected fun setTitle(details: VideoDetailsActivity, title: String) {
        details.findViewById<View>(R.id.videoDetailsTitleView).performClick()
        sheet(details, VideoDetailsActivity.TAG_FRAGMENT_TITLE).apply {
            findViewById<EditText>(R.id.videoTitleFragmentTitle).setText(title)
            findViewById<View>(R.id.videoTitleFragmentDoneButton).performClick()
        }
        // This runs the posted work so the new title reaches the screen before the caller reads
        // the counter or the views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the picker the app starts, picks its first item shown and hands the result back as the platform does. */
    protected fun <T : android.os.Parcelable> pick(details: VideoDetailsActivity, field: Int, list: Int, key: String): T {
        details.findViewById<View>(field).performClick()
        // Robolectric records started activities instead of running them; this takes the request
        // that the field's click made.
        val request = shadowOf(details).nextStartedActivityForResult.intent
        val picker = open<Activity>(request)
        val items = picker.findViewById<RecyclerView>(list)
        // Without a measure and layout pass, the RecyclerView creates no child views and
        // getChildAt(0) gives null; the 1080 by 1920 size only has to fit the first item.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        items.layout(0, 0, 1080, 1920)
        items.getChildAt(0).performClick()
        // Picking an item is expected to set a result and finish the picker; the assert catches a
        // click that did nothing.
        assertTrue(picker.isFinishing)
        // Robolectric does not route results back on its own, so the picker's result code and
        // intent are passed to the details screen's onActivityResult here.
        shadowOf(details).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The picked item is returned so the test can compare its code with what the server
        // stores; !! fails when the picker left no extra under key.
        return shadowOf(picker).resultIntent.getParcelableExtra<T>(key)!!
    }

    protected fun confirmLatestDialog() {
        // This fails with a ClassCastException if the latest dialog is not an AlertDialog, and the
        // assert fails if that dialog is no longer showing.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    protected fun saveOnClose(details: VideoDetailsActivity) {
        // The home item is the toolbar's up arrow; with unsaved edits it opens the dialog that the
        // next line confirms.
        shadowOf(details).clickMenuItem(android.R.id.home)
        confirmLatestDialog()
        // Callers read the server's copy only after this returns, once the close has led back to
        // the main screen.
        AppTestSupport.awaitStarted(MainScreenActivity::class.java)
    }
}

/** J8: required fields gate publishing; publish sends the edits and marks the video published. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailsTest : VideoDetailsScreen() {
    @Test
    fun requiredFieldsEnablePublishAndPublishSendsTheEdits() {
        val intent = UploadThroughApp.shareVideo()
        val xid = UploadThroughApp.xid(intent)
        val details = openDetails(intent)
        val publish = details.findViewById<Button>(R.id.publishButton)
        assertEquals("the account's language fills in the video's", "1/3", counter(details))
        assertFalse(publish.isEnabled)

        setTitle(details, "   ")
        assertEquals("a blank title is not valid", "1/3", counter(details))
        setTitle(details, "Sunset over the bay")
        details.findViewById<View>(R.id.videoDetailsDescriptionView).performClick()
        sheet(details, VideoDetailsActivity.TAG_FRAGMENT_DESCRIPTION).apply {
            findViewById<EditText>(R.id.videoDetailsFragmentDescription).setText("Filmed at dusk")
            findViewById<View>(R.id.videoDescriptionFragmentDoneButton).performClick()
        }
        details.findViewById<View>(R.id.videoDetailsTagsEmptyView).performClick()
        sheet(details, VideoDetailsActivity.TAG_FRAGMENT_TAGS).apply {
            findViewById<EditText>(R.id.videoTagsTextLine).setText("beach")
            findViewById<View>(R.id.videoTagsFragmentDoneButton).performClick()
        }
        // Title, description and tags together move the counter only from 1/3 to 2/3, and
        // publishing stays disabled; the category picked next makes it 3/3 and enables publishing.
        assertEquals("2/3", counter(details))
        assertFalse(publish.isEnabled)
        val category = pick<Category>(details, R.id.videoDetailsCategoryView, R.id.categoriesRecyclerView, CategoriesActivity.CATEGORY_EXTRA_KEY)
        assertEquals("3/3", counter(details))
        assertTrue(publish.isEnabled)
        // The language is picked after publishing is enabled, replacing the one taken from the
        // account; the server keeps it under language.codeAlpha2, as checked below.
        val language = pick<Language>(details, R.id.videoDetailsLanguageView, R.id.detailLanguagesList, LanguagesActivity.LANGUAGE_EXTRA_KEY)

        publish.performClick()
        // Publishing leads back to the main screen, and the server's copy is read only after that.
        AppTestSupport.awaitStarted(MainScreenActivity::class.java)
        val video = StubHarness.server.video(xid)
        assertTrue(video["isPublished"].asBoolean)
        assertEquals("Sunset over the bay", video["title"].asString)
        assertEquals("Filmed at dusk", video["description"].asString)
        assertEquals(category.code, video["category"].asString)
        assertEquals(language.code, video["language"].asJsonObject["codeAlpha2"].asString)
        // Both sides of this check are upper case, so it passes whatever case the stored label
        // has.
        assertEquals("BEACH", video["tags"].asJsonObject["edges"].asJsonArray[0].asJsonObject["node"].asJsonObject["label"].asString.uppercase())
    }
}

/** J8: closing with changes asks to save, and saving keeps the video a draft. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailsDraftTest : VideoDetailsScreen() {
    @Test
    fun closingWithChangesAsksToSaveADraft() {
        val intent = UploadThroughApp.shareVideo()
        val xid = UploadThroughApp.xid(intent)
        val details = openDetails(intent)
        setTitle(details, "Draft title")

        shadowOf(details).clickMenuItem(android.R.id.home)
        confirmLatestDialog()
        AppTestSupport.awaitStarted(MainScreenActivity::class.java)
        val video = StubHarness.server.video(xid)
        assertEquals("Draft title", video["title"].asString)
        // Saving on close leaves the video unpublished, unlike the publish button in
        // VideoDetailsTest.
        assertFalse(video["isPublished"].asBoolean)
    }
}

/** J8: the edits stay shown when the screen is rebuilt from its saved state, as turning the device does. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailsRecreateTest : VideoDetailsScreen() {
    @Test
    fun editsStayShownWhenTheScreenIsRecreated() {
        val screen = openDetailsScreen(UploadThroughApp.shareVideo())
        setTitle(screen.get(), "Sunset over the bay")
        screen.get().findViewById<View>(R.id.videoDetailsDescriptionView).performClick()
        sheet(screen.get(), VideoDetailsActivity.TAG_FRAGMENT_DESCRIPTION).apply {
            findViewById<EditText>(R.id.videoDetailsFragmentDescription).setText("Filmed at dusk")
            findViewById<View>(R.id.videoDescriptionFragmentDoneButton).performClick()
        }

        // recreate() destroys the activity and builds a new one from its saved instance state; the
        // views are read from the new instance, which get() now returns.
        val details = screen.recreate().get()
        assertEquals("Sunset over the bay", details.findViewById<TextView>(R.id.videoDetailsTitleView).text.toString())
        assertEquals("Filmed at dusk", details.findViewById<TextView>(R.id.videoDetailsDescriptionView).text.toString())
    }
}

/** The privacy/password round trip: a stored password survives reopening and other edits, until privacy changes. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailsPrivacyTest : VideoDetailsScreen() {
    @Test
    fun passwordSurvivesReopeningAndOtherEditsUntilPrivacyChanges() {
        val intent = UploadThroughApp.shareVideo()
        val xid = UploadThroughApp.xid(intent)
        val first = openDetails(intent)
        first.findViewById<RadioButton>(R.id.privacyPasswordButton).performClick()
        first.findViewById<EditText>(R.id.passwordInput).setText("s3cret")
        first.findViewById<Button>(R.id.passwordSetButton).performClick()
        saveOnClose(first)
        assertEquals("s3cret", video(xid)["password"].asString)
        // The next opening is held until the dm_videos table has exactly one password-protected
        // row, so the second screen starts from the saved privacy.
        waitFor("local copy refreshed") { UploadThroughApp.count("SELECT COUNT(*) FROM dm_videos WHERE is_password_protected = 1") == 1 }

        val second = openDetails(intent)
        assertTrue("the stored privacy is shown", second.findViewById<RadioButton>(R.id.privacyPasswordButton).isChecked)
        setTitle(second, "Renamed")
        saveOnClose(second)
        assertEquals("Renamed", video(xid)["title"].asString)
        assertEquals("a password the view doesn't know is kept", "s3cret", video(xid)["password"].asString)

        val third = openDetails(intent)
        // Choosing public clears the password: the server then stores a JSON null for it and
        // isPrivate false.
        third.findViewById<RadioButton>(R.id.privacyPublicButton).performClick()
        saveOnClose(third)
        assertTrue(video(xid)["password"].isJsonNull)
        assertFalse(video(xid)["isPrivate"].asBoolean)
    }
}
