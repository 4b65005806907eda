// Stand-in for the accessors that the Kotlin Android Extensions plug-in generated for layout
// activity_video_details (the plug-in is not used in this build): one property per id the code uses.
package kotlinx.android.synthetic.main.activity_video_details

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dailymotion.partner.R
import com.dailymotion.partner.videodetails.view.PrivacyView
import com.dailymotion.partner.videodetails.view.VideoDetailsTagsView
import com.dailymotion.partner.videodetails.view.VideoDetailsThumbnailView

/**
 * Each accessor looks its view up with findViewById on every read, with no caching, so it finds a
 * view only once this activity's content view holds that id; the same toolbar name is declared in
 * the other layouts' packages, so a file imports the package of its own layout.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)

/**
 * Typed as VideoDetailsThumbnailView, so findViewById returns it as that type on each read.
 */
val Activity.videoDetailsVideoCell: VideoDetailsThumbnailView get() = findViewById(R.id.videoDetailsVideoCell)

/**
 * The banner is reached only as a plain View, so only View members are available through it.
 */
val Activity.videoDetailsRequiredToPublishBanner: View get() = findViewById(R.id.videoDetailsRequiredToPublishBanner)

val Activity.videoDetailsRequiredToPublishCounter: TextView get() = findViewById(R.id.videoDetailsRequiredToPublishCounter)

val Activity.videoDetailsTitleView: TextView get() = findViewById(R.id.videoDetailsTitleView)

val Activity.videoDetailsTitleValidIndicator: ImageView get() = findViewById(R.id.videoDetailsTitleValidIndicator)

val Activity.videoDetailsDescriptionView: TextView get() = findViewById(R.id.videoDetailsDescriptionView)

val Activity.videoDetailsTagsEmptyView: TextView get() = findViewById(R.id.videoDetailsTagsEmptyView)

/**
 * Typed as VideoDetailsTagsView so callers reach setChipsOrOverflow and overflowCount; the
 * overflow counter and the empty view are separate TextViews beside it.
 */
val Activity.videoDetailsTagsView: VideoDetailsTagsView get() = findViewById(R.id.videoDetailsTagsView)

val Activity.videoDetailsTagsOverflowCounter: TextView get() = findViewById(R.id.videoDetailsTagsOverflowCounter)

val Activity.videoDetailsLanguageView: TextView get() = findViewById(R.id.videoDetailsLanguageView)

val Activity.videoDetailsLanguageValidIndicator: ImageView get() = findViewById(R.id.videoDetailsLanguageValidIndicator)

val Activity.videoDetailsCategoryView: TextView get() = findViewById(R.id.videoDetailsCategoryView)

val Activity.videoDetailsCategoryValidIndicator: ImageView get() = findViewById(R.id.videoDetailsCategoryValidIndicator)

val Activity.privacyView: PrivacyView get() = findViewById(R.id.privacyView)

val Activity.publishButton: Button get() = findViewById(R.id.publishButton)

val Activity.videoDetailsDeleteVideoButton: Button get() = findViewById(R.id.videoDetailsDeleteVideoButton)
