/*
 * Lets the user edit an uploaded video's title, description, tags, language, category and privacy,
 * and then publish, save, share or delete it, with a presenter deciding validity and navigation.
 * Every edit replaces the immutable `state` with a copy, refreshes the matching row, and calls
 * `onStateChanged`, which sends the fields to the presenter. The presenter answers through the
 * `show*Valid`, `showReadyToPublish` and navigation callbacks. Title, description and tags come
 * back from bottom sheets through listener methods, while language and category come back through
 * `onActivityResult`. On first creation the presenter loads the fields, and on recreation they
 * come from the saved `State` bundle.
 */
package com.dailymotion.partner.videodetails.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.dailymotion.partner.R
import com.dailymotion.partner.detail.categories.CategoriesActivity
import com.dailymotion.partner.detail.languages.LanguagesActivity
import com.dailymotion.partner.detail.model.Category
import com.dailymotion.partner.detail.model.Language
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.share.ShareHelper
import com.dailymotion.shared.disable
import com.dailymotion.shared.enable
import com.dailymotion.shared.hide
import com.dailymotion.shared.show
import com.dailymotion.upload.model.UploadState
import com.google.android.material.chip.Chip

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.activity_video_details.*

import timber.log.Timber

/**
 * Implements the three bottom-sheet listener interfaces so the dialogs opened in `initViews` can
 * report the edited value back through `onTitleSet`, `onDescriptionSet` and `onTagsSet`.
 */
class VideoDetailsActivity : AppCompatActivity(), VideoDetailsContract.View,
        VideoTitleBottomSheetDialog.Listener, VideoDescriptionBottomSheetDialog.Listener,
		VideoTagsBottomSheetDialog.Listener {

    @Inject
    lateinit var presenter: VideoDetailsContract.Presenter

    @Inject
    lateinit var tracker: VideoDetailsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so the lateinit `presenter` and `tracker` are
        // assigned before anything created during `super.onCreate` can reach them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_details)
        setSupportActionBar(toolbar)
		if (supportActionBar != null) {
			supportActionBar!!.setDisplayHomeAsUpEnabled(true)
			supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close)
		}
        // Only a fresh start asks the presenter to load the video and records a screen view. After
        // recreation the fields come from the bundle, so the presenter is not asked to load again.
        if(savedInstanceState == null) {
            presenter.onStart(input.xid)
            tracker.trackScreenView()
        } else {
            // restore the saved state
            val savedState = savedInstanceState.getParcelable<State>(STATE_EXTRA_KEY)!!
            state = savedState
			// Language and category rows are always written, with null giving empty text, while
			// title and description rows are only written when a value exists.
			videoDetailsLanguageView.setDetailText(state.language?.label)
			videoDetailsCategoryView.setDetailText(state.category?.let { getString(it.label) })
			state.title?.let { videoDetailsTitleView.setDetailText(it) }
			state.description?.let { videoDetailsDescriptionView.setDetailText(it) }
			setTags(state.tags)
        }
        // Listeners are bound after the restore so the restored values are in place before any
        // click or privacy callback can read `state`.
        initViews()
        enableListeners()
    }

    /**
     * Setup UI and binds actions for single and overflow clicks
     */
    private fun initViews() {
        // Each sheet is seeded with the current value. The chosen value returns through the
        // matching listener method, not as a result of `show`.
        videoDetailsTitleView.setOnClickListener {
			VideoTitleBottomSheetDialog.newInstance(state.title)
					.show(supportFragmentManager, TAG_FRAGMENT_TITLE)
        }

        videoDetailsDescriptionView.setOnClickListener {
			VideoDescriptionBottomSheetDialog.newInstance(state.description)
					.show(supportFragmentManager, TAG_FRAGMENT_DESCRIPTION)
        }

		videoDetailsTagsView.setOnClickListener {
			showTagsBottomSheet()
		}

		// The empty placeholder opens the same sheet, so tags can still be added when `setTags`
		// has hidden the chip container.
		videoDetailsTagsEmptyView.setOnClickListener {
			showTagsBottomSheet()
		}

        videoDetailsLanguageView.setOnClickListener {
            onLanguageViewClicked()
        }

        videoDetailsCategoryView.setOnClickListener {
            onCategoryViewClicked()
        }

        publishButton.setOnClickListener {
            onPublishClicked()
        }

        videoDetailsVideoCell.setup(
                VideoDetailsThumbnailView.Config(
                        input.xid,
                        input.thumbnailPath,
                        null,
                        null
                ),
                tracker
        )

        // The privacy view asks the activity to show the keyboard for its text field and to hide
        // it again when editing stops.
        privacyView.onStartEditingText = { editText -> showKeyboard(editText) }
        privacyView.onStopEditingText = { hideKeyboard(privacyView) }

        videoDetailsDeleteVideoButton.setOnClickListener {
            onDeleteButtonClicked()
        }
    }

	private fun showTagsBottomSheet() {
		VideoTagsBottomSheetDialog.newInstance(state.tags).show(supportFragmentManager, TAG_FRAGMENT_TAGS)
	}

    private fun enableListeners() {
        privacyView.onPrivacyChanged = privacyListener
    }

    /**
     * Replaces the privacy callback with a no-op so that calling `setPrivacyState` from code does
     * not reach `presenter.checkPrivacySwitch` or `onStateChanged`. `enableListeners` restores
     * `privacyListener`.
     */
    private fun disableListeners(){
        privacyView.onPrivacyChanged = { _, _ ->  }
    }

    /**
     * Receives both the old and the new privacy so the presenter can check the transition. The new
     * value is stored and revalidated regardless.
     */
    private val privacyListener: ((PrivacyView.Privacy, PrivacyView.Privacy) -> Unit) = { oldPrivacy, newPrivacy ->
        presenter.checkPrivacySwitch(oldPrivacy, newPrivacy)
        state = state.copy(privacy = newPrivacy)
        onStateChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written here and read back with `!!` in `onCreate`, so a recreated activity expects this
        // key to be present.
        outState.putParcelable(STATE_EXTRA_KEY, state)
    }

    // Title

    override fun onTitleSet(newTitle: String) {
        // Same pattern as description and tags: copy the state, update the row, then let the
        // presenter revalidate.
        state = state.copy(title = newTitle)
        videoDetailsTitleView.setDetailText(newTitle)
        onStateChanged()
    }

    // Description

    override fun onDescriptionSet(newDescription: String) {
        state = state.copy(description = newDescription)
        videoDetailsDescriptionView.setDetailText(newDescription)
        onStateChanged()
    }

    // Tags

	override fun onTagsSet(tags: Set<String>) {
		// The sheet returns the complete set, which replaces the old tags instead of being merged
		// with them.
		state = state.copy(tags = tags)
		setTags(tags)
		onStateChanged()
	}

    override fun onDestroy() {
        // Detaches the presenter before the activity is torn down, including on configuration
        // changes.
        presenter.unsubscribe()
        super.onDestroy()
    }

    // View

    override fun populateFields(privacy: PrivacyView.Privacy?, title: String?,
                                description: String?, category: Category?, language: Language?,
                                shareUrl: String?, tags: Set<String>) {
        // Replaces the whole state with the presenter's values, including `shareUrl`, which is not
        // set anywhere else. It does not call `onStateChanged`.
        disableListeners()
        state = State(title, description, privacy, language, category, shareUrl, tags)
        updateUiWithState()
    }

    @SuppressLint("SetTextI18n")
	private fun updateUiWithState() {
        disableListeners()
		// Null fields leave their rows untouched here. A category's label is a string resource id,
		// so it is resolved to text first.
		state.privacy?.let { privacyView.setPrivacyState(it) }
		state.title?.let { videoDetailsTitleView.setDetailText(it) }
		state.description?.let { videoDetailsDescriptionView.setDetailText(it) }
        state.category?.let { videoDetailsCategoryView.setDetailText(baseContext.getText(it.label).toString()) }
        state.language?.let { videoDetailsLanguageView.setDetailText(it.label) }
		setTags(state.tags)
        enableListeners()
    }

	/**
	 * An overflow of 0 gives empty text; an overflow of 3 gives "+ 3".
	 */
	private fun setCount(overflowCount: Int) {
		val count = if (overflowCount != 0) "+ $overflowCount" else ""
		videoDetailsTagsOverflowCounter.text = count
	}

	/**
	 * Old chips are cleared first so repeated calls never stack chips. `setChipsOrOverflow` sets
	 * `overflowCount` to the number of tags it could not fit. For example, 5 tags with 2
	 * overflowing shows the chips plus "+ 2". If all 5 overflow, the container is hidden and only
	 * "+ 5" shows.
	 */
	private fun setTags(tags: Set<String>) {
		videoDetailsTagsView.removeAllViewsInLayout()
		if (tags.isEmpty()) {
			videoDetailsTagsView.hide()
			videoDetailsTagsOverflowCounter.hide()
		} else {
			val chips = tags.map { inflateChip(it) }
			videoDetailsTagsView.setChipsOrOverflow(chips)
			setCount(videoDetailsTagsView.overflowCount)
			if (videoDetailsTagsView.overflowCount == tags.size) {
				videoDetailsTagsView.hide()
			} else {
				videoDetailsTagsView.show()
			}
			// Shown for any non-empty set, even when the overflow is 0 and its text is empty.
			videoDetailsTagsOverflowCounter.show()
		}
	}

	/**
	 * Inflated without attaching to the parent, so `setChipsOrOverflow` decides which chips are
	 * actually added. Uppercasing affects only the displayed text, not the stored tags.
	 */
	private fun inflateChip(tagValue: String): Chip {
		return (LayoutInflater.from(videoDetailsTagsView.context).inflate(R.layout.video_details_tag_item, videoDetailsTagsView, false) as Chip)
				.apply { text = tagValue.uppercase(java.util.Locale.getDefault()) }

	}

    override fun updateUploadState(uploadState: UploadState) {
        videoDetailsVideoCell.updateUploadState(uploadState)
    }

    /**
     * Switches the button to a "save changes" label and drops the publish-requirement banner and
     * counter, which no longer apply.
     */
    override fun showAlreadyPublishedMode() {
        publishButton.setText(R.string.video_details_save_changes_button)
        videoDetailsRequiredToPublishBanner.hide()
        videoDetailsRequiredToPublishCounter.hide()
    }

	/**
	 * Pauses the preview before leaving for the picker. The choice returns in `onActivityResult`
	 * under `LANGUAGE_REQUEST_CODE`.
	 */
	private fun onLanguageViewClicked() {
		videoDetailsVideoCell.pauseVideo()
		startActivityForResult(LanguagesActivity.intent(this, state.language), LANGUAGE_REQUEST_CODE)
	}

    private fun onCategoryViewClicked() {
        videoDetailsVideoCell.pauseVideo()
        startActivityForResult(CategoriesActivity.intent(this, state.category), CATEGORY_REQUEST_CODE)
    }

    /**
     * Sends the privacy through `mapPrivacy`, not the raw state, so an unknown password is never
     * submitted.
     */
    private fun onPublishClicked() {
        val privacy = mapPrivacy()
        presenter.publish(
                xid = input.xid,
                title = state.title,
                description = state.description,
                category = state.category,
                language = state.language,
				tags = state.tags,
                privacy = privacy)
    }

    /**
     * Null privacy maps to null, and PUBLIC or PRIVATE pass through unchanged. PASSWORD passes
     * through only when the view knows the password; otherwise it maps to null. A non-null privacy
     * must carry a non-null `state`, or the `!!` throws.
     */
    private fun mapPrivacy(): PrivacyView.Privacy? =
            if (state.privacy == null) null
            else when (state.privacy!!.state!!) {
                PrivacyView.PrivacyState.PUBLIC,
                PrivacyView.PrivacyState.PRIVATE ->
                    state.privacy!!
                PrivacyView.PrivacyState.PASSWORD ->
                    if (state.privacy!!.isPasswordKnownByView){
                        state.privacy
                    } else {
                        // The view does not know the previous password, so don't update it for now.
                        null
                    }
            }

    /**
     * the share item is made visible only when the presenter enables sharing
     */
    @SuppressLint("VisibleForTests")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        Timber.d("onCreateOptionsMenu() - ${presenter.isShareEnabled()}")
        menuInflater.inflate(R.menu.video_details_menu, menu)
        // Share visibility is only ever switched on here. `getItem(0)` relies on the share action
        // being the first item in `video_details_menu`.
        if (presenter.isShareEnabled()) { menu.getItem(0).isVisible = true }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow, drawn as a close icon, defers to the presenter, which chooses between
            // finishing directly and one of the save prompts.
            android.R.id.home -> {
                presenter.onCloseButtonPressed()
                true
            }
            R.id.action_share -> {
                // When the presenter wants a privacy warning, the user is first offered a save
                // through `saveThenShare`. Otherwise sharing starts immediately.
                if (presenter.isSharePrivacyWarningEnabled()) {
                    promptForSavingThenShare()
                } else {
                    share()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * invalidates the options menu so that it is created again
     */
    override fun updateOptionsMenu() {
        // Makes `onCreateOptionsMenu` run again and re-read `presenter.isShareEnabled()`.
        invalidateOptionsMenu()
    }

    private fun promptForSavingThenShare() {
        AlertDialog.Builder(this)
                .setMessage(R.string.video_details_share_confirmation_message)
                .setNegativeButton(R.string.video_details_share_cancel_save) { _, _ -> }
                .setPositiveButton(R.string.video_details_share_save) { _, _ ->
                    presenter.saveThenShare(
                            xid = input.xid,
                            title = state.title,
                            description = state.description,
                            category = state.category,
                            language = state.language,
							tags = state.tags,
                            privacy = mapPrivacy())
                }.create().show()
    }

    /**
     * "Discard" navigates at once without saving. "Save" hands navigation to the presenter through
     * `NAVIGATE_TO_RECENT_UPLOADS`.
     */
    override fun promptForSavingThenNavigateToRecentUploads() {
        AlertDialog.Builder(this)
                .setTitle(R.string.video_details_close_confirmation_title)
                .setMessage(R.string.video_details_close_confirmation_message)
                .setNegativeButton(R.string.video_details_close_discard) { _, _ ->
                    navigateToRecentUploads()
                }
                .setPositiveButton(R.string.video_details_close_save) { _, _ ->
                    presenter.save(
                            xid = input.xid,
                            title = state.title,
                            description = state.description,
                            category = state.category,
                            language = state.language,
                            privacy = mapPrivacy(),
							tags = state.tags,
                            onSuccess = VideoDetailsContract.Presenter.NavigationBehavior.NAVIGATE_TO_RECENT_UPLOADS
                    )
                }.create().show()
    }

    override fun share() {

        // The share is tracked whenever privacy is known, even if there is no URL and the chooser
        // is not opened.
        state.privacy?.let {
            tracker.trackVideoShare(it.state)
        }

        if (state.shareUrl != null) {
            startActivity(Intent.createChooser(ShareHelper.share(state.shareUrl!!), getString(R.string.share)))
        }
    }

    /**
     * Same prompt as the recent-uploads version, except that discarding finishes this screen and a
     * successful save navigates `BACK`.
     */
    override fun promptForSavingThenFinish() {
        AlertDialog.Builder(this)
                .setTitle(R.string.video_details_close_confirmation_title)
                .setMessage(R.string.video_details_close_confirmation_message)
                .setNegativeButton(R.string.video_details_close_discard) { _, _ ->
                    finish()
                }
                .setPositiveButton(R.string.video_details_close_save) { _, _ ->
                    presenter.save(
                            xid = input.xid,
                            title = state.title,
                            description = state.description,
                            category = state.category,
                            language = state.language,
                            privacy = mapPrivacy(),
							tags = state.tags,
                            onSuccess = VideoDetailsContract.Presenter.NavigationBehavior.BACK
                    )
                }.create().show()

    }

    override fun showTitleIsValid() {
        videoDetailsTitleValidIndicator.show()
    }

    override fun showTitleIsNotValid() {
        videoDetailsTitleValidIndicator.hide()
    }

    override fun showLanguageIsValid() {
        videoDetailsLanguageValidIndicator.show()
    }

    override fun showLanguageIsNotValid() {
        videoDetailsLanguageValidIndicator.hide()
    }

    override fun showCategoryIsValid() {
        videoDetailsCategoryValidIndicator.show()
    }

    override fun showCategoryIsNotValid() {
        videoDetailsCategoryValidIndicator.hide()
    }

    @SuppressLint("SetTextI18n")
    override fun showValidFields(numberOfValidFields: Int, numberOfRequiredFields: Int) {
        // Rendered as valid/required, for example 2 of 3 shows "2/3".
        videoDetailsRequiredToPublishCounter.text = "${numberOfValidFields}/${numberOfRequiredFields}"
    }

    override fun showReadyToPublish() {
        publishButton.enable()
    }

    override fun showNotReadyToPublish() {
        publishButton.disable()
    }

    override fun onBackPressed() {
        // Back is routed to the presenter. The real back action goes through `navigateBack`, which
        // calls `super` to avoid re-entering this override.
        presenter.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or missing data leaves `state` unchanged. The extra keys must match
        // the ones the picker activities put. A missing extra stores null for that field.
        if(resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                LANGUAGE_REQUEST_CODE -> {
                    val language = data.getParcelableExtra<Language>("language-extra-key")
                    state = state.copy(language = language)
                    onStateChanged()
                }
                CATEGORY_REQUEST_CODE -> {
                    val category = data.getParcelableExtra<Category>("category-extra-key")
                    state = state.copy(category = category)
                    onStateChanged()
                }
            }
        }
		// Runs for every result, including cancellation, so both rows are redrawn from `state`
		// each time.
		videoDetailsLanguageView.setDetailText(state.language?.label)
		videoDetailsCategoryView.setDetailText(state.category?.let { getString(it.label) })
    }

    /**
     * Pauses the preview while the confirmation is open. Cancelling only records a tracking event.
     * Confirming hands the cancel-and-delete to the presenter, which reports back through
     * `notifyVideoDeleted` or `notifyVideoDeleteError`.
     */
    private fun onDeleteButtonClicked() {
        videoDetailsVideoCell.pauseVideo()
        AlertDialog.Builder(this)
                .setTitle(R.string.alert_delete_video_title)
                .setMessage(R.string.alert_delete_video_message)
                .setNegativeButton(R.string.alert_delete_video_negative_label) { dialog, _ ->
                    tracker.trackVideoDelete(
                            VideoDetailsTracker.DeleteType.Unknown,
                            VideoDetailsTracker.Validation.No,
                            null
                    )
                    dialog.dismiss()

                }
                .setPositiveButton(R.string.alert_delete_video_positive_label) { _, _ -> presenter.cancelAndDeleteVideo(input.xid) }
                .create().show()
    }

    override fun updateProgress(progress: Int) {
        Timber.d("updateProgress($progress)")
        videoDetailsVideoCell.setProgress(progress)
    }

    override fun showProgress() {
        Timber.d("showProgress()")
        videoDetailsVideoCell.showProgress()
    }

    override fun showProcessing() {
        Timber.d("showProcessing()")
        videoDetailsVideoCell.animateSendingDone()
    }

    override fun navigateToRecentUploads() {
        startActivity(MainScreenActivity
                .intent(this, MainScreenActivity.Companion.PAGE.RECENT_UPLOADS)
                .apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing main screen in the task and
                    // removes the activities above it, including this one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
        )
    }

    override fun navigateBack() {
        // Calls the framework back behaviour directly, skipping this class's `onBackPressed`,
        // which would hand control back to the presenter.
        super.onBackPressed()
    }


    override fun hideProgress() {
        Timber.i("Upload completed !")
        videoDetailsVideoCell.hideProgress()
    }

    override fun showError(@StringRes message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun notifyVideoDeleted() {
        Timber.v("Video deleted !")
        this@VideoDetailsActivity.finish()
    }

    override fun notifyVideoDeleteError() {
        // A failed delete also closes the screen. No message is shown from here.
        Timber.w("Video delete error !")
        this@VideoDetailsActivity.finish()
    }

    /**
     * Sends everything the presenter validates except description and share URL. An unknown
     * password arrives as null privacy through `mapPrivacy`.
     */
    private fun onStateChanged() {
        presenter.notifyStateChanged(
                title = state.title,
                category = state.category,
                language = state.language,
                privacy = mapPrivacy(),
				tags = state.tags
        )
    }

    /**
     * Every update forces black text on the row, overriding whatever colour the layout gave it.
     */
    private fun TextView.setDetailText(detail: String?){
        setText(detail)
        setTextColor(Color.BLACK)
    }

    private fun showKeyboard(view: View) {
        Timber.d("showKeyboard()")
        // The keyboard is requested only if the view actually accepted focus.
        if(view.requestFocus()) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(view, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    private fun hideKeyboard(view: View) {
        Timber.d("hideKeyboard()")
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Never mutated in place. Every change assigns a new copy, and this value is what gets
     * parcelled in `onSaveInstanceState`.
     */
    private var state: State = State(null, null, null, null, null, null, emptySet())

    /**
     * Launch arguments, read once from the intent: the video id and a local thumbnail path for the
     * preview cell.
     */
    @Parcelize
    data class Input(
            val xid: String,
            val thumbnailPath: String
    ) : Parcelable

    /**
     * Holds everything the screen edits plus the presenter-supplied `shareUrl`, and survives
     * recreation through the bundle.
     */
    @Parcelize
    data class State(
            val title: String?,
            val description: String?,
            val privacy: PrivacyView.Privacy?,
            val language: Language?,
            val category: Category?,
            val shareUrl : String?,
			val tags: Set<String>
    ) : Parcelable

    /**
     * Read lazily from the launching intent. The `!!` in `toInput` requires the activity to be
     * started with an `INPUT_KEY` extra, as the companion `intent` builds.
     */
    private val input: Input by lazy { toInput(intent) }

    private fun toInput(intent: Intent) = intent.getParcelableExtra<Input>(INPUT_KEY)!!

    companion object {

        const val INPUT_KEY = "input-data"
        /**
         * The request codes tell apart the two picker results in `onActivityResult`.
         */
        const val LANGUAGE_REQUEST_CODE = 2
        const val CATEGORY_REQUEST_CODE = 3

        const val STATE_EXTRA_KEY = "state-extra-key"
        const val TAG_FRAGMENT_TITLE = "VIDEO_DETAILS_TITLE"
        const val TAG_FRAGMENT_DESCRIPTION = "VIDEO_DETAILS_DESCRIPTION"
        const val TAG_FRAGMENT_TAGS = "VIDEO_DETAILS_TAGS"

        /**
         * Builds the launch intent, packing the id and thumbnail path into the `Input` that
         * `toInput` later reads.
         */
        fun intent(context: Context, xid: String, thumbnailPath: String): Intent {
            return Intent(context, VideoDetailsActivity::class.java)
                    .putExtra(INPUT_KEY, Input(xid = xid, thumbnailPath = thumbnailPath))
        }
    }
}
