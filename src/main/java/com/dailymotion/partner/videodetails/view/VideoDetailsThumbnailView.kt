/*
 * Shows a video's thumbnail cell on the details screen, reflects upload progress and state on it,
 * and swaps in an embedded player once processing finishes. setup must run before
 * updateUploadState delivers ProcessingFinished, because that path reads viewConfig for the video
 * id. updateUploadState drives everything: Pending shows queue labels, SendingDone and Processing
 * start animations guarded by isAnimated, and ProcessingFinished either chains into the ready
 * animation or loads the player at once. The player is attached only once, and its
 * VideoChangeEvent sets up a tap that starts playback and reports to the tracker.
 */
package com.dailymotion.partner.videodetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.dailymotion.android.player.sdk.PlayerWebView
import com.dailymotion.android.player.sdk.events.PlayerEvent
import com.dailymotion.android.player.sdk.events.VideoChangeEvent
import com.dailymotion.partner.R
import com.dailymotion.partner.ui.VideoCellAnimationsHelper
import com.dailymotion.partner.upload.service.VideoFileHelper
import com.dailymotion.shared.PlayerWebViewBuilder
import com.dailymotion.shared.hide
import com.dailymotion.shared.show
import com.dailymotion.upload.model.UploadState
import timber.log.Timber

class VideoDetailsThumbnailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last state passed to updateUploadState. animateSendingDone replays it through animate when
     * its animation ends, so a state that arrived mid-animation still takes effect.
     */
    private var uploadState: UploadState? = null

    private val animationHelper: VideoCellAnimationsHelper
    private val videoFileHelper: VideoFileHelper
    private val playerWebView: PlayerWebView

    /**
     * Set while a helper animation is running or has been started. animate(Processing) skips
     * restarting the processing animation when it is set, and ProcessingFinished uses it to chain
     * into animateVideoReady instead of showing the player directly.
     */
    private var isAnimated = false

    /**
     * Assigned at the end of setup. Reading it before setup has run, for example when
     * ProcessingFinished arrives first, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewConfig: Config

    var tracker: VideoDetailsTracker? = null

    init {
        inflate(context, R.layout.view_video_details_video_cell, this)
        animationHelper = VideoCellAnimationsHelper()
        videoFileHelper = VideoFileHelper()
        // Created once per view with the info and fullscreen query params set to "false". It is
        // not added to the view hierarchy until initPlayer runs.
        playerWebView = PlayerWebViewBuilder()
                .withQueryParam("info", "false")
                .withQueryParam("fullscreen-enable", "false")
                .build()
    }

    fun setup(viewConfig: Config, tracker: VideoDetailsTracker) {
        this.tracker = tracker
        setBackgroundPicture(viewConfig.videoFilePath)
        // A null progress hides only the percentage text; the progress bar keeps whatever
        // visibility the layout gives it.
        viewConfig.progress?.let { setProgress(it) } ?: kotlin.run { findViewById<TextView>(R.id.videoDetailsVideoCellProgress).hide() }
        this.viewConfig = viewConfig
    }

    private fun setBackgroundPicture(fileUrl: String) {
        val imageView: ImageView = findViewById(R.id.videoDetailsVideoCellImage)
        videoFileHelper.openFullSizePictureFromFile(imageView, fileUrl)
    }

    fun setProgress(progress: Int) {
        // The "%d%%" format renders 42 as "42%", and the same int sets the bar's progress.
        findViewById<TextView>(R.id.videoDetailsVideoCellProgress).text = String.format("%d%%", progress)
        findViewById<ProgressBar>(R.id.videoDetailsVideoCellProgressBar).progress = progress
    }

    fun hideProgress() {
        Timber.d("hideProgress()")
        findViewById<ProgressBar>(R.id.videoDetailsVideoCellProgressBar).hide()
        findViewById<TextView>(R.id.videoDetailsVideoCellProgress).hide()
    }

    fun showProgress() {
        Timber.d("showProgress()")
        findViewById<ProgressBar>(R.id.videoDetailsVideoCellProgressBar).show()
        findViewById<TextView>(R.id.videoDetailsVideoCellProgress).show()
    }

    private fun showUploadPending() {
        Timber.d("showUploadPending()")
        findViewById<TextView>(R.id.videoDetailsUploadStateLabel1).text = context.getString(R.string.upload_pending)
        findViewById<TextView>(R.id.videoDetailsUploadStateLabel2).text = context.getString(R.string.upload_in_queue)
        findViewById<Group>(R.id.videoDetailsUploadStateViews).show()
    }

    private fun hideUploadStateView() {
        Timber.d("hideUploadStateView()")
        findViewById<Group>(R.id.videoDetailsUploadStateViews).hide()
    }

    /**
     * Stores the state first so later animation callbacks see the latest value. For
     * ProcessingFinished, a running animation leads to animateVideoReady, whose end callback shows
     * the player; otherwise the player loads straight away. States not matched here, such as
     * LinkingFinished, are stored but change nothing on screen.
     */
    fun updateUploadState(newUploadState: UploadState) {
        Timber.d("updateUploadState() - $newUploadState")
        uploadState = newUploadState
        when (newUploadState) {
            UploadState.Pending -> showUploadPending()
            UploadState.SendingDone -> animateSendingDone()
            UploadState.Processing -> animate(newUploadState)
            UploadState.ProcessingFinished -> if (isAnimated) animateVideoReady() else showPlayer(viewConfig.xId)
            UploadState.Cancelled, UploadState.Paused, UploadState.ErrorState, UploadState.Sending -> {
                hideUploadStateView()
            }
            else -> {}
        }
    }

    /**
     * Marks an animation as running while it plays. The completion lambda hides the progress
     * views, loads the player with viewConfig.xId and then clears the flag.
     */
    private fun animateVideoReady() {
        isAnimated = true
        animationHelper.animateVideoReady(
                findViewById(R.id.videoDetailsVideoCellProgressBar),
                findViewById(R.id.videoDetailsVideoCellProgress),
                findViewById(R.id.videoDetailsUploadStateLabel2),
                findViewById(R.id.videoDetailsUploadStateViews),
                findViewById(R.id.videoDetailsUploadStateBackground)
        ) {
            findViewById<ProgressBar>(R.id.videoDetailsVideoCellProgressBar).hide()
            findViewById<TextView>(R.id.videoDetailsVideoCellProgress).hide()
            showPlayer(viewConfig.xId)
            isAnimated = false
        }
    }

    /**
     * Called directly for Processing, and from the SendingDone callback with the last stored
     * state. Processing starts the processing animation only when none is running, LinkingFinished
     * always starts it, and ErrorState only clears the flag.
     */
    private fun animate(uploadState: UploadState) {
        Timber.d("animate() : $uploadState")
        when (uploadState) {
            UploadState.Processing -> {
                showProcessing()
                if (isAnimated.not()) {
                    isAnimated = true
                    animationHelper.animateProcessing(
                            findViewById(R.id.videoDetailsUploadStateLabel2),
                            findViewById(R.id.videoDetailsUploadStateViews)
                    )
                }
            }
            UploadState.LinkingFinished -> {
                isAnimated = true
                animationHelper.animateProcessing(findViewById(R.id.videoDetailsUploadStateLabel2),
                        findViewById(R.id.videoDetailsUploadStateViews))
            }
            UploadState.ProcessingFinished -> animateVideoReady()
            UploadState.ErrorState -> isAnimated = false
            else -> {}
        }
    }

    /**
     * Hides the state labels and animates the progress views. When the animation ends, the flag is
     * cleared before uploadState is replayed. Example: a Processing state that arrived
     * mid-animation set the labels but skipped its animation because the flag was set; the replay
     * now starts that animation.
     */
    fun animateSendingDone() {
        hideUploadStateView()
        isAnimated = true
        animationHelper.animateSendingDone(findViewById(R.id.videoDetailsVideoCellProgressBar), findViewById(R.id.videoDetailsVideoCellProgress))
        {
            isAnimated = false
            hideProgress()
            uploadState?.run { animate(this) }
        }
    }

    private fun showProcessing() {
        Timber.d("showProcessing()")
        findViewById<TextView>(R.id.videoDetailsUploadStateLabel1).text = context.getString(R.string.processing_label_1)
        findViewById<TextView>(R.id.videoDetailsUploadStateLabel2).text = context.getString(R.string.processing_label_2)
        findViewById<Group>(R.id.videoDetailsUploadStateViews).show()

    }

    private fun showPlayer(xId: String) {
        Timber.d("showPlayer()")
        initPlayer(xId)
    }

    /**
     * A non-null parent means the player is already attached and loaded, so repeated
     * ProcessingFinished states neither add it again nor reload it.
     */
    private fun initPlayer(xId: String) {
        Timber.d("initPlayer($xId)")
        if (playerWebView.parent == null) {
            findViewById<FrameLayout>(R.id.videoDetailsVideoCellPlayer).addView(playerWebView)
            playerWebView.setPlayerEventListener(object : PlayerWebView.PlayerEventListener {
                override fun onEvent(event: PlayerEvent) {
                    Timber.d("event : ${event.name}")
                    when (event) {
                        is VideoChangeEvent -> {
                            // Show the play button; a tap starts playback once
                            findViewById<ImageView>(R.id.videoDetailsVideoCellPlayerButton).show()
                            // This registers the listener on the enclosing cell view, since the
                            // anonymous listener object is not a View, so the whole cell is the
                            // tap target.
                            setOnClickListener {
                                tracker?.trackVideoPlayerStart()
                                findViewById<ImageView>(R.id.videoDetailsVideoCellPlayerButton).hide()
                                findViewById<FrameLayout>(R.id.videoDetailsVideoCellPlayer).show()
                                playVideo()
                                // Removing the listener makes the tap start playback only once;
                                // later taps do nothing here.
                                this@VideoDetailsThumbnailView.setOnClickListener(null)
                            }
                        }
                    }
                }
            })
            // Autoplay is false, so nothing plays until the tap handler calls playVideo.
            playerWebView.load(xId, mapOf(Pair("autoplay", false)))
        }
    }

    fun pauseVideo() {
        playerWebView.pause()
    }

    internal fun playVideo() {
        playerWebView.play()
    }

    /**
     * xId is the id passed to the player. A null progress hides the percentage text in setup.
     * title is not read in this class.
     */
    data class Config(val xId: String, val videoFilePath: String, val title: String?, val progress: Int?)
}
