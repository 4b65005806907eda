/*
 * Plays chained fade animations on a video cell's views for three upload states: the processing
 * label fading in, an upload-complete message, and a longer video-ready sequence. Each step starts
 * the next from its withEndAction, so steps run one after another, and the caller's onAnimationEnd
 * runs only after the last fade ends. The helper holds no state of its own; it only animates the
 * views the caller passes in on every call.
 */
package com.dailymotion.partner.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.dailymotion.partner.R
import com.dailymotion.shared.hide
import com.dailymotion.shared.show
import javax.inject.Inject
import timber.log.Timber

class VideoCellAnimationsHelper @Inject constructor() {

    /**
     * The label fades out over 500 ms, then the second phase starts; the whole sequence takes 500
     * + 1000 + 1500 + 1500 = 4500 ms before onAnimationEnd runs.
     */
    fun animateVideoReady(
        progressBar: ProgressBar,
        progress: TextView,
        uploadStateLabel: TextView,
        uploadStateViews: View,
        uploadStateBackground: View,
        onAnimationEnd: () -> Unit
    ) {
        Timber.d("animateVideoReady()")
        uploadStateLabel.animate()
            .alpha(0f)
            .setDuration(500)
            .withEndAction {
                animateUploadStateForVideoReady(uploadStateBackground, uploadStateLabel, uploadStateViews, progress, progressBar, onAnimationEnd)
            }
    }

    private fun animateUploadStateForVideoReady(
        uploadStateBackground: View,
        uploadStateLabel: TextView,
        uploadStateViews: View,
        progress: TextView,
        progressBar: ProgressBar,
        onAnimationEnd: () -> Unit
    ) {
        // The background fade has no end action and is not awaited, so it runs alongside the label
        // fade below.
        uploadStateBackground.animate()
            .alpha(0f)
            .setDuration(1000)

        // The label is already at alpha 0 from the first phase, so this fade acts as a 1000 ms
        // wait whose end action drives the rest of the sequence.
        uploadStateLabel.animate()
            .alpha(0f)
            .setDuration(1000)
            .withEndAction {
                uploadStateLabel.hide()
                uploadStateViews.hide()
                Timber.d("animateVideoReady() - processing disappeared")
                progress.animate()
                    .alpha(1f)
                    .setDuration(1500)
                    .withStartAction {
                        // The text and bar are set up in the start action, so the ready message
                        // and the full bright bar appear as the 1500 ms fade-in begins.
                        progress.apply {
                            val context = progress.context
                            text = context.getString(R.string.video_ready)
                            show()
                            progressBar.apply {
                                progressBar.show()
                                this.progress = 100
                                progressDrawable = context.getDrawable(R.drawable.video_cell_progress_bar_bright)
                            }
                        }
                    }
                    .withEndAction {
                        // The bar is reset to 0 before its 1500 ms fade-out, which runs alongside
                        // the text fade-out below.
                        progressBar.progress = 0
                        progressBar.animate().alpha(0f).setDuration(1500)
                        progress.animate()
                            .alpha(0f)
                            .setDuration(1500)
                            .withEndAction {
                                // Runs only once the text is fully transparent, 4500 ms after
                                // animateVideoReady was called.
                                onAnimationEnd()
                                Timber.d("animateVideoReady() - video ready animated")
                            }
                    }
            }
    }

    /**
     * Has no end callback; it brings the label back to alpha 1 over 500 ms after it was faded out
     * elsewhere.
     */
    fun animateProcessing(uploadStateLabel: TextView, uploadStateViews: View) {
        uploadStateViews.show()
        uploadStateLabel.animate()
            .alpha(1f)
            .setDuration(500)
    }

    /**
     * Three 1000 ms phases in order: fade the text out, swap in the upload-complete message and
     * fade it in, then fade it out again, so onAnimationEnd runs after about 3000 ms.
     */
    fun animateSendingDone(progressBar: ProgressBar, progress: TextView, onAnimationEnd: () -> Unit) {
        Timber.d("animateSendingDone()")
        progress.animate()
            .alpha(0f)
            .setDuration(1000)
            .withEndAction {
                // Inside apply, context and animate() refer to the progress TextView, not the
                // progress bar.
                progress.apply {
                    text = context.getString(R.string.upload_complete)
                    progressBar.show()
                    show()
                    progressBar.progressDrawable = context.getDrawable(R.drawable.video_cell_progress_bar_bright)
                    animate()
                        .alpha(1f)
                        .setDuration(1000)
                        .withEndAction {
                            // The message fades out again right after it becomes fully visible,
                            // while the progress bar stays shown.
                            animate()
                                .alpha(0f)
                                .setDuration(1000)
                                .withEndAction {
                                    onAnimationEnd()
                                    Timber.d("animateSendingDone() - sending done animated")
                                }
                        }
                }
            }
    }
}
