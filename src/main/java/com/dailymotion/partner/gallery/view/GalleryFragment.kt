/*
 * Shows the device's videos in a three-column grid and lets the user select one to upload. The
 * grid is filled by a CursorLoader over the MediaStore query, and that loader starts only after
 * the host activity's permission check calls back. The presenter runs between onStart and onStop,
 * watches the adapter's selection state and drives this view through the GalleryContract.View
 * callbacks. The adapter reports the thumbnail it would animate through a callback kept in
 * transitionConfig, and navigateToVideoDetails uses it for a shared-element transition.
 */
package com.dailymotion.partner.gallery.view

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dailymotion.partner.R
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.mainscreen.view.BackButtonInterceptor
import com.dailymotion.partner.permissions.ExternalStorageReadPermissionEnforcer
import com.dailymotion.partner.ui.AnimationHelper
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity
import com.dailymotion.shared.hide
import com.dailymotion.shared.show

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

class GalleryFragment : Fragment(), GalleryContract.View, LoaderManager.LoaderCallbacks<Cursor>,
    BackButtonInterceptor {

    companion object {
        /**
         * LoaderManager keys the cursor loader by this id, and initLoader reuses an existing
         * loader with the same id instead of running the query again.
         */
        const val LOADER_ID = 1
        /**
         * Distance in dp that animationHelper slides the upload button in from, and out to, the
         * bottom edge.
         */
        const val UPLOAD_BUTTON_SLIDE_DISTANCE_DP = 80f

        fun newInstance(): GalleryFragment {
            return GalleryFragment()
        }
    }

    @Inject
    lateinit var presenter: GalleryContract.Presenter

    @Inject
    lateinit var animationHelper: AnimationHelper

    @Inject
    lateinit var tracker: GalleryTracker

    /**
     * Assigned in onViewCreated, so any member that reads it earlier, such as
     * selectionStateObservable, throws.
     */
    private lateinit var galleryAdapter: GalleryAdapter

    /**
     * Holds the latest config from the adapter callback. While it is null, navigation opens the
     * details screen without a transition.
     */
    private var transitionConfig : GalleryAdapter.TransitionConfig? = null

    /**
     * Holds the host activity, which is checked in onAttach and cleared in onDetach.
     */
    private var permissionEnforcer: ExternalStorageReadPermissionEnforcer? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Fails fast when the host does not implement the enforcer, because loading depends on its
        // permission callback.
        if (context !is ExternalStorageReadPermissionEnforcer) {
            throw RuntimeException("context must be a ExternalStorageReadPermissionEnforcer")
        }
        permissionEnforcer = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gallery, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with no cursor. onLoadFinished supplies one later.
        galleryAdapter = GalleryAdapter(view.context, null, tracker, {
            Timber.d("new transitionConfig : \n\titemId=${it.itemId}\n\tview=${it.thumbnailView.hashCode()}")
            transitionConfig = it
        })
        // Stable ids require the adapter to return a distinct, unchanging id for each row.
        galleryAdapter.setHasStableIds(true)
        requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView).layoutManager = GridLayoutManager(view.context, 3)
        requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView).adapter = galleryAdapter

        requireView().findViewById<TextView>(R.id.uploadButton).setOnClickListener { onUploadButtonClicked() }
        // The query starts only from the permission callback. If no enforcer is attached, nothing
        // is loaded.
        permissionEnforcer?.checkExternalStoragePermission { initLoader() }
        // savedInstanceState is null only on first creation, so recreating the fragment after
        // rotation does not count a second screen view.
        if (savedInstanceState == null) {
            tracker.trackScreenView()
        }
    }

    fun initLoader() {
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this)
    }

    override fun onResume() {
        super.onResume()
        // Checks the permission again on every resume but does nothing on success. The loader is
        // started only from onViewCreated.
        permissionEnforcer?.checkExternalStoragePermission { }
    }

    private fun onUploadButtonClicked() {
        // Sends the selected item's grid position to the tracker, then asks the presenter to
        // upload that item's file.
        tracker.trackUploadButtonClicked(galleryAdapter.getItemPosition(galleryAdapter.selectedItemId))
        presenter.uploadVideo(galleryAdapter.getSelectedVideoFilePath())
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.unsubscribe()
    }

    override fun onDetach() {
        super.onDetach()
        permissionEnforcer = null
    }

    override fun onBackPressed(): Boolean {
        Timber.d("onBackPressed()")
        // Back is consumed only while the upload button is visible. Returning false lets the host
        // handle it.
        if (requireView().findViewById<TextView>(R.id.uploadButton).visibility == View.VISIBLE) {
            hideUploadButton()
            unselectItem()
            return true
        }
        return false
    }

    /**
     * Reads from the adapter on each access, so the presenter must subscribe only after
     * onViewCreated.
     */
    override val selectionStateObservable: Observable<Boolean> get() {
        return galleryAdapter.selectionStateObservable
    }

    override fun showNoSelectionPossible() {
        // Clears the selection before the dialog opens. Tapping OK also dismisses the dialog, so
        // both listeners can call notifyDialogClosed.
        unselectItem()
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(R.string.multiple_upload_impossible_text)
                    .setPositiveButton("OK") { _, _ -> presenter.notifyDialogClosed() }
                    .setOnDismissListener { presenter.notifyDialogClosed() }
                    .show()
        }
    }

    override fun showUploadButton() {
        // requireView throws when the view is destroyed. The safe call only guards against a
        // missing id.
        requireView().findViewById<TextView>(R.id.uploadButton)?.let {
            animationHelper.slideViewInFrom(it, AnimationHelper.EDGE.BOTTOM, UPLOAD_BUTTON_SLIDE_DISTANCE_DP)
        }
    }

    override fun hideUploadButton() {
        requireView().findViewById<TextView>(R.id.uploadButton)?.let {
            animationHelper.slideViewOutTo(it, AnimationHelper.EDGE.BOTTOM, UPLOAD_BUTTON_SLIDE_DISTANCE_DP)
        }
    }

    override fun unselectItem() {
        galleryAdapter.unselectItem()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Queries every external video, newest modified first, with no filter. The non-null
        // assertion holds because initLoader runs only while the fragment is attached.
        return CursorLoader(context!!,
                GalleryItemQueryContract.URI,
                GalleryItemQueryContract.PROJECTION,
                null,
                null,
                GalleryItemQueryContract.BY_DATE_DESCENDING
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // An empty cursor is passed to the adapter and switches to the empty state. A
        // null cursor takes the else branch instead.
        if (data != null && data.count == 0) {
            // Swaps in the cursor even when it is empty, so rows from an earlier load do not stay
            // on screen.
            galleryAdapter.swapCursor(data)
            requireView().findViewById<TextView>(R.id.galleryEmptyState)?.apply {
                show()
            }
            requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)?.apply {
                hide()
            }
        }
        else {
            // With a null cursor the adapter is cleared, yet the grid stays visible and the
            // empty-state text stays hidden.
            galleryAdapter.swapCursor(data)
            requireView().findViewById<TextView>(R.id.galleryEmptyState)?.apply {
                hide()
            }
            requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)?.apply {
                show()
            }
        }
    }

    /**
     * The loader is about to close its cursor, so the adapter drops it instead of reading a closed
     * cursor.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
        galleryAdapter.swapCursor(null)
    }

    /**
     * A shared-element transition is used only when transitionConfig is set and the selected item
     * is on screen. Otherwise the same intent starts without options, and with no context nothing
     * starts.
     */
    override fun navigateToVideoDetails(xid: String, filePath: String) {
        context?.let { context ->
            transitionConfig?.let { transitionConfig ->
                val isSelectedViewVisible = galleryAdapter.isSelectedItemOnscreen
                Timber.d("isSelectedViewVisible = ${isSelectedViewVisible} ")
                if (isSelectedViewVisible) {
                    // If there is no activity or no view for the selection, transitionBundle is
                    // null and the start below passes null options.
                    val transitionBundle = activity?.let { activity ->
                        Timber.d("ActivityOptionsCompat.makeSceneTransitionAnimation(${activity.hashCode()}, ${transitionConfig.thumbnailView.hashCode()}, ${transitionConfig.transitionName})")
                        val viewToAnimate = galleryAdapter.viewForSelectedItem
                        if (viewToAnimate != null) {
                            // Animates the adapter's current view for the selected item, not
                            // transitionConfig.thumbnailView, and uses only the transition name
                            // from the config.
                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity, viewToAnimate, transitionConfig.transitionName)
                        }
                        else null
                    }
                    startActivity(VideoDetailsActivity.intent(context, xid, filePath), transitionBundle?.toBundle())
                }
                else {
                    goToVideoDetailsWithoutTransition(context, xid, filePath)
                }
            } ?: kotlin.run {
                goToVideoDetailsWithoutTransition(context, xid, filePath)
            }
        }
    }

    private fun goToVideoDetailsWithoutTransition(context: Context, xid: String, filePath: String) {
        startActivity(VideoDetailsActivity.intent(context, xid, filePath))
    }

    override fun navigateToAuthentication() {
        val intent = Intent(requireContext(), AuthenticationActivity::class.java)
        // CLEAR_TASK together with NEW_TASK makes authentication the only activity in a new task,
        // so back cannot return to the gallery.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun showLoader() {
        Timber.d("showLoader()")
        requireView().findViewById<ProgressBar>(R.id.galleryLoader)?.apply {
            show()
        }
    }

    override fun hideLoader() {
        Timber.d("hideLoader()")
        requireView().findViewById<ProgressBar>(R.id.galleryLoader)?.apply {
            hide()
        }
    }

    override fun showError(message: Int) {
        // Hides the spinner first so the error toast does not appear over an active loader. The
        // message is a string resource id.
        hideLoader()
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
