/*
 * Backs a RecyclerView of recently uploaded videos: an AsyncListDiffer holds the item list, and
 * each bind sets up a RecentUploadsVideoView row with the item's fields and the shared
 * upload-progress stream, mapped to percent. Taps and long presses drive one selection, kept as an
 * adapter position, which is shown by shrinking the chosen row and growing the others back.
 * updateCurrentProgress must be called before the first bind, because bind reads progressObs.
 * Action mode (isActionMode) changes a tap from opening an item to moving the selection. The owner
 * has to dispose progressDisposables.
 */
package com.dailymotion.partner.recentuploads.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.partner.R
import com.dailymotion.partner.recentuploads.model.UiRecentUpload
import com.dailymotion.upload.model.UploadProgress
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

class RecentUploadsAdapter(
    private val layoutInflater: LayoutInflater,
    recentUploads: List<Item>,
    private val onItemClicked: (Item, Array<androidx.core.util.Pair<View, String>>) -> Unit,
    private val onItemSelection: (Item) -> Unit,
    private val onItemSelectionChanged: (Item) -> Unit,
    private val tracker: RecentUploadsTracker
) : RecyclerView.Adapter<RecentUploadsAdapter.RecentUploadItemViewHolder>() {

    companion object {
        /**
         * Rows get upload progress as a value out of this maximum, so progressInPercent maps onto
         * it directly.
         */
        const val PROGRESS_SCALE_MAX = 100

        /**
         * A selected row shrinks to 95% of its width and height, and a deselected row grows from
         * this size back to 1.
         */
        const val SELECTED_ITEM_SCALE_FACTOR = 0.95F
        const val DEFAULT_SCALE_FACTOR = 1F
        /**
         * Tension for OvershootInterpolator; larger values push the scale further past its target
         * before it settles.
         */
        const val WOBBLE_TENSION = 3F
        /**
         * Only the X animator waits this long, so width lags height by 50 ms and the row wobbles
         * instead of scaling evenly.
         */
        const val WOBBLE_DELAY = 50L
        const val SELECT_ANIMATION_DURATION = 300L
    }

    /**
     * Click listeners read this when the click happens, so a change takes effect on the next tap
     * or long press even without a rebind.
     */
    private var isActionMode: Boolean = false
    /**
     * bind reads this for every row, so binding before updateCurrentProgress has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressObs: Observable<UploadProgress>
    /**
     * Every bind adds the row's own set of progress subscriptions here, which the row clears on
     * each bind; the owner has to clear or dispose this.
     */
    val progressDisposables = CompositeDisposable()

    /**
     * Adapter position of the single selected row, or NO_POSITION when nothing is selected.
     */
    private var selectedItemPosition = RecyclerView.NO_POSITION

    /**
     * Computes list diffs off the main thread and dispatches the resulting change notifications to
     * this adapter.
     */
    private val differ = AsyncListDiffer(this, RecentUploadsDiffUtils())

    init {
        // Stable ids come from getItemId, so the RecyclerView can match rows across updates by
        // item instead of by position.
        setHasStableIds(true)
        differ.submitList(recentUploads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentUploadItemViewHolder =
        RecentUploadItemViewHolder(
            layoutInflater.inflate(
                R.layout.view_recent_upload_item,
                parent,
                false
            ) as RecentUploadsVideoView
        )

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Item is a data class, so its hashCode covers all eight properties, and an item whose upload
     * state changes gets a new id.
     */
    override fun getItemId(position: Int): Long = differ.currentList[position].hashCode().toLong()

    override fun onBindViewHolder(holder: RecentUploadItemViewHolder, position: Int) =
        holder.bind(position)

    /**
     * Only rows bound after this call use the new stream; rows already on screen keep the mapped
     * stream from their last bind.
     */
    fun updateCurrentProgress(progress: Observable<UploadProgress>) {
        progressObs = progress
    }

    /**
     * AsyncListDiffer ignores a resubmit of the same list instance, so callers must pass a new
     * list for changes to show.
     */
    fun updateList(recentUploads: List<Item>) = differ.submitList(recentUploads)

    /**
     * The field is cleared before the notify, so the rebound row no longer matches
     * selectedItemPosition and plays the deselect animation.
     */
    fun resetSelection() {
        val prevSelectedItem = selectedItemPosition
        selectedItemPosition = RecyclerView.NO_POSITION
        notifyItemChanged(prevSelectedItem)
    }

    fun disableClickInteractions() {
        isActionMode = true
        // Rebinds every visible row, which replays each row's scale animation and reattaches its
        // listeners.
        notifyDataSetChanged()
    }

    fun enableClickInteractions() {
        isActionMode = false
    }

    inner class RecentUploadItemViewHolder(itemView: RecentUploadsVideoView) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Reads the item at the bind-time position, plays the selection animation, sets up the
         * video view and installs the click handlers for this row.
         */
        fun bind(position: Int) {
            val item = differ.currentList[position]
            Timber.d(
                "bind($position), selectedItemPosition = $selectedItemPosition\n\t" +
                    "itemView.isSelected = ${itemView.isSelected}"
            )
            // This runs on every bind, so rows that are not selected replay the 0.95-to-1
            // animation even when they are already at full size.
            animateSelection(selectedItemPosition == position)
            val videoView = itemView.findViewById<RecentUploadsVideoView>(R.id.recentUploadItemView)
            val config = RecentUploadsVideoView.Config(
                xId = item.xId,
                thumbnailFileUrl = item.thumbnailFilePath,
                title = item.title,
                progress = progressObs.map { currentProgress ->
                    val id = currentProgress.xId
                    val sentBytes = currentProgress.sentBytes
                    val threadName = Thread.currentThread().name
                    Timber.d("progressObs.map(ViewProgress($id, $sentBytes - thread: $threadName)")
                    RecentUploadsVideoView.Progress(
                        xId = currentProgress.xId.orEmpty(),
                        progress = currentProgress.progressInPercent,
                        max = PROGRESS_SCALE_MAX
                    )
                },
                duration = item.duration,
                privacy = item.privacy,
                uiUploadState = item.uiUploadState
            )
            // The disposable returned by setup joins the adapter-wide composite so the owner can
            // dispose every row's subscriptions together.
            progressDisposables.add(videoView.setup(viewConfig = config))

            val cellImage = itemView.findViewById<ImageView>(R.id.recentUploadsVideoCellImage)
            // The cell image and its transition name form the shared-element pair handed to
            // onItemClicked.
            val pair = Pair.create<View, String>(
                cellImage,
                ViewCompat.getTransitionName(
                    itemView.findViewById<ImageView>(R.id.recentUploadsVideoCellImage)
                )
            )
            val viewTransitionPairs = arrayOf(pair)

            // position is captured at bind time, so tracking reports the row's position as of its
            // last bind.
            itemView.setOnClickListener {
                if (!isActionMode) {
                    tracker.trackRecentUploadClicked(position, item.uiUploadState)
                    onItemClicked(
                        item,
                        viewTransitionPairs
                    )
                } else {
                    changeSelectionForAction()
                }
            }
            // Consuming the long press stops it from also firing a click; in action mode it
            // returns false and the event is not handled here.
            itemView.setOnLongClickListener {
                if (!isActionMode) {
                    selectForAction()
                    return@setOnLongClickListener true
                }
                return@setOnLongClickListener false
            }
        }

        private fun animateSelection(isSelectedItem: Boolean) {
            if (isSelectedItem) {
                animateItemSelected()
            } else {
                animateItemDeselected()
            }
        }

        /**
         * Marks this row as selected and rebinds it so it shrinks, then reports the item; the
         * previously selected row is not notified here.
         */
        internal fun selectForAction() {
            Timber.d(
                "selectForAction() - layoutPosition = $layoutPosition, " +
                    "adapterPosition = $adapterPosition"
            )
            selectedItemPosition = adapterPosition
            notifyItemChanged(selectedItemPosition)
            onItemSelection.invoke(differ.currentList[adapterPosition])
        }

        internal fun changeSelectionForAction() {
            Timber.d(
                "changeSelectionForAction() - layoutPosition = $layoutPosition, adapterPosition = $adapterPosition"
            )
            // A tap on the row that is already selected does nothing; for example, with row 2
            // selected, tapping row 5 rebinds both, so 2 grows back, 5 shrinks, and the item at 5
            // is reported.
            if (selectedItemPosition != adapterPosition) {
                val prevSelectedItem = selectedItemPosition
                selectedItemPosition = adapterPosition
                notifyItemChanged(prevSelectedItem)
                notifyItemChanged(selectedItemPosition)
                onItemSelectionChanged.invoke(differ.currentList[adapterPosition])
            }
        }

        private fun animateItemDeselected() {
            Timber.d("animateItemDeselected() [${itemView.hashCode()}]")
            // Scale back up to the default size with an overshoot wobble
            val scaleDownX = ObjectAnimator.ofFloat(
                itemView, View.SCALE_X,
                SELECTED_ITEM_SCALE_FACTOR,
                DEFAULT_SCALE_FACTOR
            ).apply { startDelay = WOBBLE_DELAY }
            val scaleDownY = ObjectAnimator.ofFloat(
                itemView, View.SCALE_Y,
                SELECTED_ITEM_SCALE_FACTOR,
                DEFAULT_SCALE_FACTOR
            )

            val scaleDown = AnimatorSet().apply {
                playTogether(scaleDownX, scaleDownY)
                duration = SELECT_ANIMATION_DURATION
                interpolator = OvershootInterpolator(WOBBLE_TENSION)
            }
            // isSelected is cleared when the animation starts, so the selected visual state drops
            // before the scale settles.
            scaleDown.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit
                override fun onAnimationEnd(animation: Animator?) = Unit
                override fun onAnimationCancel(animation: Animator?) = Unit

                override fun onAnimationStart(animation: Animator?) {
                    itemView.isSelected = false
                }
            })
            scaleDown.start()
        }

        private fun animateItemSelected() {
            Timber.d("animateItemSelected() [${itemView.hashCode()}]")
            // Scale down animation for the selected item
            val scaleDownX = ObjectAnimator.ofFloat(
                itemView, View.SCALE_X,
                DEFAULT_SCALE_FACTOR,
                SELECTED_ITEM_SCALE_FACTOR
            ).apply { startDelay = WOBBLE_DELAY }
            val scaleDownY = ObjectAnimator.ofFloat(
                itemView, View.SCALE_Y,
                DEFAULT_SCALE_FACTOR,
                SELECTED_ITEM_SCALE_FACTOR
            )
            val scaleDown = AnimatorSet().apply {
                playTogether(scaleDownX, scaleDownY)
                duration = SELECT_ANIMATION_DURATION
                interpolator = OvershootInterpolator(WOBBLE_TENSION)
            }
            // isSelected is set when the animation starts, while the WOBBLE_DELAY on X means the
            // row's width has not begun shrinking yet.
            scaleDown.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit
                override fun onAnimationEnd(animation: Animator?) = Unit
                override fun onAnimationCancel(animation: Animator?) = Unit

                override fun onAnimationStart(animation: Animator?) {
                    itemView.isSelected = true
                }
            })
            scaleDown.start()
        }
    }

    /**
     * Rows are matched by xId; their contents count as the same when every field except xId and
     * shareUrl is equal, so a change to shareUrl alone is not treated as a content change.
     */
    class RecentUploadsDiffUtils : DiffUtil.ItemCallback<Item>() {

        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem.xId == newItem.xId

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem.thumbnailFilePath == newItem.thumbnailFilePath &&
                oldItem.title == newItem.title &&
                oldItem.duration == newItem.duration &&
                oldItem.privacy == newItem.privacy &&
                oldItem.isPublished == newItem.isPublished &&
                oldItem.uiUploadState == newItem.uiUploadState
    }

    @Parcelize
    data class Item(
        val xId: String,
        val thumbnailFilePath: String,
        val shareUrl: String,
        val title: String,
        val duration: String,
        val privacy: RecentUploadsVideoView.Privacy,
        val isPublished: Boolean,
        val uiUploadState: UiRecentUpload.UiUploadState
    ) : Parcelable {
        /**
         * An item can be shared only once processing has finished and it is published; any other
         * upload state returns false.
         */
        fun isItemSharable(): Boolean {
            return uiUploadState == UiRecentUpload.UiUploadState.ProcessingFinished && isPublished
        }
    }
}
