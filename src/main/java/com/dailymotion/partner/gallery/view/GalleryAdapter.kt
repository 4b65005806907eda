/*
 * Feeds cursor rows of device videos into a RecyclerView grid, where each holder loads its
 * thumbnail on a background thread and shows the row's formatted duration. Single selection is
 * kept in two pieces: the selectionStateObservable flag and selectedItemId. Clicks update both and
 * call notifyItemChanged, so bind re-runs and refreshes the check mark. Whenever the selected item
 * is bound, its thumbnail view is reported through onItemSelected for a shared-element transition.
 * The adapter also records which item ids are bound and which thumbnail views are attached, so
 * callers can ask whether the selected item is visible and fetch its view.
 */
package com.dailymotion.partner.gallery.view

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.dailymotion.partner.R
import com.dailymotion.partner.ui.RecyclerViewCursorAdapter

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Cursor Adapter for the gallery view
 *
 */
internal class GalleryAdapter (val context: Context,
                               cursor: Cursor?,
                               private val tracker: GalleryTracker,
                               private val onItemSelected: (TransitionConfig) -> Unit) : RecyclerViewCursorAdapter<GalleryAdapter.VH>(cursor) {

    /**
     * Passed to onItemSelected each time the selected item is bound, so the receiver always holds
     * the thumbnail view currently showing that item.
     */
    data class TransitionConfig(val itemId: Long,
                                val thumbnailView: View,
                                val transitionName: String)

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    internal val contentResolver: ContentResolver = context.contentResolver

    internal val durationFormatter = DurationFormatter()

    /**
     * Turning the flag off does not reset selectedItemId, so the last chosen id survives a
     * deselect.
     */
    val selectionStateObservable: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    /**
     * The value -1 means no item has been chosen yet, and unselectItem skips the row refresh in
     * that case.
     */
    var selectedItemId : Long = -1

    val onScreenItemIds = mutableSetOf<Long>()

    /**
     * Maps an item id to the thumbnail view currently attached for it; filled on attach and pruned
     * on detach.
     */
    val imageViewMap = mutableMapOf<Long, View>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = layoutInflater.inflate(R.layout.item_gallery, parent, false)
        return VH(
            view
        )
    }

    override fun onBindViewHolder(holder: VH, cursor: Cursor) {
            holder.bind(cursor)
    }

    fun getSelectedVideoFilePath(): String {
        return getVideoFilePath(selectedItemId)
    }

    private fun getVideoFilePath(itemId: Long): String {
        return getItemStringValue(
            itemId,
            "_data"
        )
    }

    /**
     * View holder for a gallery item
     *
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the pending thumbnail load; bind disposes it first so a late result cannot paint a
         * recycled holder with another item's image.
         */
        var disposable : Disposable? = null

        /**
         * Set only when a thumbnail load succeeds and reset to -1 on error, so a failed or
         * interrupted load is retried on the next bind.
         */
        var boundItemId = -1L

        fun bind(cursor: Cursor?) {

            itemView.findViewById<GalleryItemView>(R.id.galleryItemCard).setChecked(isSelected)
            if (isSelected) {
                // Re-reporting on every bind of the selected row keeps the receiver's view
                // reference valid after the holder is recycled.
                updateTransitionConfig(itemId, itemView.findViewById<ImageView>(R.id.galleryItemImage))
            }

            disposable?.dispose()

            // Captured in a local so the async callbacks and the click listener keep this bind's
            // id even if the holder is rebound later.
            val itemIdVal = itemId
            Timber.d("Binding item, itemIdVal = $itemIdVal, boundItemId = $boundItemId, itemView = ${itemView.hashCode()}, thumbnailView = ${itemView.findViewById<ImageView>(R.id.galleryItemImage).hashCode()}")
            // Skips the reload when this holder already shows the item, for example when
            // notifyItemChanged rebinds only to toggle the check mark.
            if (boundItemId != itemIdVal) {
                onScreenItemIds.remove(boundItemId)
                onScreenItemIds.add(itemIdVal)

                // The duration is read synchronously because the cursor is positioned on this row
                // only during the bind call.
                val durationColumnIndex = cursor?.getColumnIndex(
                    MediaStore.Video.Media.DURATION
                )
                val durationValue = durationColumnIndex?.let{ cursor.getLong(it) }

                // Clears the previous item's image and duration so a recycled holder looks blank
                // while its new thumbnail loads.
                itemView.findViewById<ImageView>(R.id.galleryItemImage).setImageDrawable(null)
                itemView.findViewById<TextView>(R.id.galleryItemDuration).text = ""
                // In RxJava, a null bitmap completes the Maybe without calling either handler, so
                // no duration is shown and boundItemId stays unchanged.
                disposable = Maybe.fromCallable {
                    MediaStore.Video.Thumbnails.getThumbnail(contentResolver,
                        itemIdVal,
                        MediaStore.Video.Thumbnails.MINI_KIND,
                        null)
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = {
                            itemView.findViewById<ImageView>(R.id.galleryItemImage).setImageBitmap(
                                it
                            )
                            //display the duration retrieved from the cursor when available
                            durationValue?.let {
                                // For example, 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds,
                                // shown as "1:02:05", while 65,000 ms gives "01:05".
                                itemView.findViewById<TextView>(R.id.galleryItemDuration).text = durationFormatter.formatDuration(
                                    durationValue
                                )
                            }
                            Timber.d("bind successful, onScreenItemIds = ${onScreenItemIds.sorted()}")
                            boundItemId = itemIdVal
                            disposable = null
                                  },
                        onError = {
                            Timber.e(it, "Error binding thumbnail for itemId $itemIdVal")
                            Timber.d("bind error, onScreenItemIds = ${onScreenItemIds.sorted()}")
                            boundItemId = -1
                            disposable = null
                        }
                    )
            }

            // Handle click on item
            itemView.setOnClickListener {
                onItemClicked(itemIdVal)
            }
        }

        private val isSelected: Boolean
            get() {
                val selectionValue = selectionStateObservable.value ?: false
                // A missing subject value counts as not selected.
                return selectionValue && itemId == selectedItemId
            }
    }

    private fun onItemClicked(itemId: Long) {

        Timber.v("onItemClicked($itemId) - selectionStateObservable = $selectionStateObservable, selectedItemId = $selectedItemId")

        tracker.trackFileClicked(getItemPosition(itemId))

        // Three cases: clicking the selected item deselects it, clicking another item moves the
        // selection and rebinds the old row, and clicking with nothing selected selects the item.
        // For example, with 7 selected, clicking 9 rebinds rows 7 and 9.
        val isSelected = selectionStateObservable.value ?: false
        if (isSelected) {
            if (selectedItemId == itemId) {
                //deselect item
                selectionStateObservable.onNext(false)
            } else {
                //change selected item
                val previousSelectedItemId = selectedItemId
                selectedItemId = itemId
                notifyItemChanged(getItemPosition(previousSelectedItemId))
            }
        } else {
            //select item
            selectedItemId = itemId
            selectionStateObservable.onNext(true)
        }
        // Rebinding the clicked row updates its check mark and, if it is now selected, reports its
        // transition config.
        notifyItemChanged(getItemPosition(itemId))
    }

    private fun updateTransitionConfig(itemId: Long, thumbnailView: View) {
        onItemSelected.invoke(
            TransitionConfig(
                itemId,
                thumbnailView,
                ViewCompat.getTransitionName(thumbnailView)
                    ?: context.getString(R.string.videoThumbnailTransitionName)
            )
        )
    }

    fun unselectItem() {
        Timber.v("unselectItem()")
        selectionStateObservable.onNext(false)
        if (selectedItemId != -1.toLong()) {
            // Rebinds the last selected row so its check mark clears, because isSelected now reads
            // false.
            notifyItemChanged(getItemPosition(selectedItemId))
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        Timber.d("onViewAttachedToWindow(${holder.itemId}, ${holder.itemView.findViewById<ImageView>(R.id.galleryItemImage).hashCode()})")
        // A later attach for the same id overwrites the entry with the newer holder's view.
        this.imageViewMap[holder.itemId] = holder.itemView.findViewById<ImageView>(R.id.galleryItemImage)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        Timber.d("onViewDetachedFromWindow(${holder.itemId}, ${holder.itemView.findViewById<ImageView>(R.id.galleryItemImage).hashCode()})")
        // The entry is removed only if it still points to this holder's view, so a second holder
        // for the same id that attached later keeps its entry.
        if (imageViewMap[holder.itemId] == holder.itemView.findViewById<ImageView>(R.id.galleryItemImage)) {
            imageViewMap.remove(holder.itemId)
        }
    }

    /**
     * Returns null when the selected item has no attached view.
     */
    val viewForSelectedItem: View?
        get() = imageViewMap[selectedItemId]

    val isSelectedItemOnscreen: Boolean
        get() {
            Timber.d("selectedItemId = $selectedItemId, onScreenItemIds = ${onScreenItemIds.sorted()}")
            return onScreenItemIds.contains(selectedItemId)
        }
}
