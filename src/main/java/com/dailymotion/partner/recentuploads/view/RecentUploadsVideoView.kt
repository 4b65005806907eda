/*
 * Binds one recent upload to a 16:9 card showing its thumbnail, title, duration, privacy badge,
 * and either an upload progress bar or an upload-state overlay. setup must run before any other
 * method, because every helper reads the lateinit viewConfig. setup binds the static fields,
 * resets the default overlay, subscribes to the progress stream (results arrive on the main
 * thread), and then applies the upload state. State changes start animations through
 * VideoCellAnimationsHelper. The isAnimated flag keeps an animation from restarting and stops
 * hideUploadStateView from clearing the overlay mid-animation. The returned CompositeDisposable
 * holds the progress subscription.
 */
package com.dailymotion.partner.recentuploads.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import com.dailymotion.partner.R
import com.dailymotion.partner.recentuploads.model.UiRecentUpload
import com.dailymotion.partner.ui.VideoCellAnimationsHelper
import com.dailymotion.partner.upload.service.VideoFileHelper
import com.dailymotion.shared.hide
import com.dailymotion.shared.mask
import com.dailymotion.shared.show
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class RecentUploadsVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * duration holds a millisecond count as text, and setDuration parses it with toLong, so
     * non-numeric text throws NumberFormatException during setup.
     */
    data class Config(
        val xId: String,
        val thumbnailFileUrl: String,
        val title: String?,
        val progress: Observable<Progress>,
        val duration: String,
        val privacy: Privacy,
        val uiUploadState: UiRecentUpload.UiUploadState
    )

    /**
     * A progress event is applied only when its xId matches the bound config; any other xId ends
     * the subscription.
     */
    data class Progress(
        val xId: String,
        val progress: Int,
        val max: Int
    )

    /**
     * Decides which badge setupStatusBadge shows: a text label for PUBLIC and PRIVATE, the draft
     * badge for DRAFT.
     */
    enum class Privacy {
        PUBLIC,
        PRIVATE,
        DRAFT
    }

    private val videoFileHelper = VideoFileHelper()
    /**
     * Holds at most the current progress subscription, because setProgress clears it before adding
     * a new one; setup hands this same instance to the caller.
     */
    private val disposables = CompositeDisposable()
    private lateinit var viewConfig: Config
    /**
     * Set while a state animation owned by this cell is running; it is reset when a different xId
     * is bound, and by the end callback of the video-ready animation.
     */
    private var isAnimated: Boolean = false
    /**
     * Last thumbnail URL loaded, so rebinding the same item does not reload the image.
     */
    private var boundItemThumbnail: String? = null
    private val animationHelper = VideoCellAnimationsHelper()

    init {
        inflate(context, R.layout.view_recent_uploads_video_cell, this)
    }

    // Forces a 16:9 cell based on the available width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer arithmetic truncates, e.g. width 1080 gives 9720 / 16 = 607.
        val height = width * 9 / 16
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Order matters: showDefault resets the overlay before progress events can hide it, and
     * handleUploadState runs last so the state overlay sits on top of the default one.
     */
    fun setup(viewConfig: Config): CompositeDisposable {
        Timber.d("[${viewConfig.xId}]setup()")
        // Only a change of item clears the flag, so rebinding the same item mid-animation neither
        // restarts the animation nor lets hideUploadStateView wipe it.
        if (this::viewConfig.isInitialized && this.viewConfig.xId != viewConfig.xId) isAnimated = false
        this.viewConfig = viewConfig
        setBackgroundPicture(viewConfig.thumbnailFileUrl)
        showTitle()
        setDuration(viewConfig.duration)
        showDefault()
        setProgress(viewConfig.progress)
        handleUploadState()
        return disposables
    }

    private fun handleUploadState() {
        Timber.d("handleUploadState() - ${viewConfig.uiUploadState} - $isAnimated")
        // Sending does nothing here, because progress events drive that cell.
        when (viewConfig.uiUploadState) {
            UiRecentUpload.UiUploadState.Pending -> showUploadPending()
            UiRecentUpload.UiUploadState.LinkingFinished -> animateSendingDone()
            UiRecentUpload.UiUploadState.Processing -> animateProcessing()
            UiRecentUpload.UiUploadState.ProcessingFinished -> animateVideoReady()
            UiRecentUpload.UiUploadState.Paused,
            UiRecentUpload.UiUploadState.Cancelled,
            UiRecentUpload.UiUploadState.Error -> hideUploadStateView()
            // Progress updates drive a sending cell.
            UiRecentUpload.UiUploadState.Sending -> Unit
        }
    }

    /**
     * Labels are set on every bind, but the processing animation starts only when no animation is
     * already flagged, e.g. after animateSendingDone has chained it.
     */
    private fun animateProcessing() {
        showProcessing()

        if (!isAnimated) {
            isAnimated = true
            animationHelper.animateProcessing(
                findViewById(R.id.recentUploadsVideoCellUploadStateLabel2),
                findViewById(R.id.recentUploadsVideoCellUploadStateViews)
            )
        }
    }

    private fun animateVideoReady() {
        // A flagged animation means the cell was seen sending or processing, so the ready
        // animation plays; otherwise the overlay is simply removed.
        if (isAnimated) {
            showProgress()
            animationHelper.animateVideoReady(
                findViewById(R.id.recentUploadsVideoCellProgressBar),
                findViewById(R.id.recentUploadsVideoCellProgress),
                findViewById(R.id.recentUploadsVideoCellUploadStateLabel2),
                findViewById(R.id.recentUploadsVideoCellUploadStateViews),
                findViewById(R.id.recentUploadsVideoCellUploadStateBackground)
            ) {
                // The flag is cleared first because hideUploadStateView does nothing while
                // isAnimated is true.
                isAnimated = false
                hideProgress()
                hideUploadStateView()
            }
        } else {
            hideProgress()
            hideUploadStateView()
        }
    }

    private fun animateSendingDone() {
        if (!isAnimated) {
            // This runs before the flag is set, since the flag would turn hideUploadStateView into
            // a no-op.
            hideUploadStateView()

            isAnimated = true
            animationHelper.animateSendingDone(
                findViewById(R.id.recentUploadsVideoCellProgressBar),
                findViewById(R.id.recentUploadsVideoCellProgress)
            ) {
                // The flag stays true after this chain, so a following Processing bind does not
                // restart the animation and ProcessingFinished plays the ready animation.
                hideProgress()

                animationHelper.animateProcessing(
                    findViewById(R.id.recentUploadsVideoCellUploadStateLabel2),
                    findViewById(R.id.recentUploadsVideoCellUploadStateViews)
                )
            }
        }
    }

    fun showTitle() {
        Timber.d("showTitle()")
        // A null title masks the view instead of hiding it.
        viewConfig.title?.let {
            findViewById<TextView>(R.id.recentUploadsVideoCellTitle).show()
            findViewById<TextView>(R.id.recentUploadsVideoCellTitle).text = it
        } ?: run {
            findViewById<TextView>(R.id.recentUploadsVideoCellTitle).mask()
        }
    }

    private fun setBackgroundPicture(thumbnailFileUrl: String) {
        Timber.d("setBackgroundPicture()")
        // The URL comparison is the only guard, so the same URL with changed file contents is not
        // reloaded.
        if (boundItemThumbnail != thumbnailFileUrl) {
            val thumbnail = findViewById<ImageView>(R.id.recentUploadsVideoCellImage)
            videoFileHelper.openFullSizePictureFromFile(thumbnail, thumbnailFileUrl)
            boundItemThumbnail = thumbnailFileUrl
        }
    }

    private fun setProgress(progress: Observable<Progress>) {
        Timber.d("setProgress()")
        // Drops the previous item's stream, so a recycled cell never reacts to the old upload.
        disposables.clear()
        val progressObs = progress.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { progress ->
                    Timber.d("progressObs.onNext(${progress.progress}) - thread: ${Thread.currentThread().name}")
                    if (progress.xId == this@RecentUploadsVideoView.viewConfig.xId) {
                        // The range excludes max, e.g. with max 100 a value of 100 or -1 is
                        // ignored, so a finished upload leaves the last shown percentage in place.
                        if (progress.progress in 0 until progress.max) {
                            hideDefault()
                            hideUploadStateView()
                            showProgress()
                            // max is assigned before progress because ProgressBar clamps progress
                            // to the current max.
                            findViewById<ProgressBar>(R.id.recentUploadsVideoCellProgressBar).let { progressBar ->
                                progressBar.max = progress.max
                                findViewById<TextView>(R.id.recentUploadsVideoCellProgress).text =
                                    String.format("%d%%", progress.progress)
                                progressBar.progress = progress.progress
                            }
                        }
                    } else {
                        // A mismatched xId means the config has changed, so the bar is reset and
                        // every subscription in the shared container is disposed, including this
                        // one.
                        hideProgress()
                        disposables.clear()
                    }
                }
            )
        disposables.add(progressObs)
    }

    /**
     * Example: "125000" formats as 02:05; only minutes and seconds appear, so 3725000 ms also
     * shows 02:05.
     */
    private fun setDuration(duration: String) {
        Timber.d("setDuration()")

        // The duration is an amount of milliseconds, not a point in time, so no zone offset applies
        findViewById<TextView>(R.id.recentUploadsVideoCellDuration).text =
            SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(duration.toLong()))
    }

    /**
     * PUBLIC and PRIVATE show the text label and mask the draft badge; DRAFT does the reverse.
     */
    private fun setupStatusBadge(privacy: Privacy) {
        when (privacy) {
            Privacy.PUBLIC -> {
                findViewById<TextView>(R.id.recentUploadsVideoCellPrivacyStatus).show()
                findViewById<TextView>(R.id.recentUploadsVideoCellDraftBadge).mask()
                findViewById<TextView>(R.id.recentUploadsVideoCellPrivacyStatus).text =
                    context.getString(R.string.recent_upload_public_label)
            }
            Privacy.PRIVATE -> {
                findViewById<TextView>(R.id.recentUploadsVideoCellPrivacyStatus).show()
                findViewById<TextView>(R.id.recentUploadsVideoCellDraftBadge).mask()
                findViewById<TextView>(R.id.recentUploadsVideoCellPrivacyStatus).text =
                    context.getString(R.string.recent_upload_private_label)
            }
            Privacy.DRAFT -> {
                findViewById<TextView>(R.id.recentUploadsVideoCellPrivacyStatus).mask()
                findViewById<TextView>(R.id.recentUploadsVideoCellDraftBadge).show()
            }
        }
    }

    /**
     * Fills both state labels and reveals the overlay group; the animation is started separately
     * by animateProcessing.
     */
    private fun showProcessing() {
        Timber.d("[${viewConfig.xId}]showProcessing()")
        findViewById<TextView>(R.id.recentUploadsVideoCellUploadStateLabel1).text =
            context.getString(R.string.processing_label_1)
        findViewById<TextView>(R.id.recentUploadsVideoCellUploadStateLabel2).text =
            context.getString(R.string.processing_label_2)
        findViewById<Group>(R.id.recentUploadsVideoCellUploadStateViews).show()
    }

    /**
     * During progress updates this runs right after hideDefault, so the badge, title and duration
     * come back while the scrim stays hidden.
     */
    private fun showProgress() {
        Timber.v("[${viewConfig.xId}]showProgress()")
        setupStatusBadge(viewConfig.privacy)
        showTitle()
        findViewById<TextView>(R.id.recentUploadsVideoCellProgress).show()
        findViewById<TextView>(R.id.recentUploadsVideoCellDuration).show()
        findViewById<ProgressBar>(R.id.recentUploadsVideoCellProgressBar).show()
    }

    /**
     * Resetting to 0 keeps a recycled or finished cell from showing a stale bar the next time it
     * is shown.
     */
    private fun hideProgress() {
        Timber.d("[${viewConfig.xId}]hideProgress()")
        findViewById<TextView>(R.id.recentUploadsVideoCellProgress).hide()
        findViewById<ProgressBar>(R.id.recentUploadsVideoCellProgressBar).hide()
        findViewById<ProgressBar>(R.id.recentUploadsVideoCellProgressBar).progress = 0
    }

    /**
     * Shown for queued uploads; no animation is involved, so the flag is left untouched.
     */
    private fun showUploadPending() {
        Timber.d("[${viewConfig.xId}]showUploadPending()")
        findViewById<TextView>(R.id.recentUploadsVideoCellUploadStateLabel1).text =
            context.getString(R.string.upload_pending)
        findViewById<TextView>(R.id.recentUploadsVideoCellUploadStateLabel2).text =
            context.getString(R.string.upload_in_queue)
        findViewById<Group>(R.id.recentUploadsVideoCellUploadStateViews).show()
    }

    private fun hideUploadStateView() {
        // No-op while an animation is flagged, which keeps Paused, Cancelled, Error and progress
        // updates from cutting an animation short.
        if (!isAnimated) {
            Timber.d("[${viewConfig.xId}]hideUploadStateView()")
            // The label text is cleared as well as hidden, so a later show without new text
            // displays nothing stale.
            findViewById<TextView>(R.id.recentUploadsVideoCellUploadStateLabel1).text = ""
            findViewById<TextView>(R.id.recentUploadsVideoCellUploadStateLabel2).text = ""
            findViewById<Group>(R.id.recentUploadsVideoCellUploadStateViews).hide()
        }
    }

    /**
     * Runs on every setup, restoring the views that hideDefault removed when the cell was last
     * used for a sending upload.
     */
    private fun showDefault() {
        Timber.d("[${viewConfig.xId}]showDefault()")
        setupStatusBadge(viewConfig.privacy)
        findViewById<TextView>(R.id.recentUploadsVideoCellTitle).show()
        findViewById<TextView>(R.id.recentUploadsVideoCellDuration).show()
        findViewById<ImageView>(R.id.recentUploadsVideoCellScrim).show()
    }

    /**
     * Clears the card face, including the scrim, so the progress views stand alone; showProgress
     * then restores part of it.
     */
    private fun hideDefault() {
        Timber.v("[${viewConfig.xId}]hideDefault()")
        findViewById<TextView>(R.id.recentUploadsVideoCellTitle).hide()
        findViewById<TextView>(R.id.recentUploadsVideoCellDuration).hide()
        findViewById<TextView>(R.id.recentUploadsVideoCellDraftBadge).hide()
        findViewById<TextView>(R.id.recentUploadsVideoCellPrivacyStatus).hide()
        findViewById<ImageView>(R.id.recentUploadsVideoCellScrim).hide()
    }
}
