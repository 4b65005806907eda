/*
 * Shows the user's recent uploads in a swipe-refreshable RecyclerView, sends lifecycle and refresh
 * events to the injected presenter, and draws whatever the presenter pushes back through the View
 * methods. A long press in the adapter sets longClickedItem and asks the host activity, through
 * ItemActions, to show actions; this fragment is also the ActionMode.Callback whose share and
 * delete entries act on that item. The order of calls matters: onAttach injects and casts the host
 * before onViewCreated installs the adapter and calls presenter.onStart, and every View method
 * casts the list's adapter to RecentUploadsAdapter.
 */
package com.dailymotion.partner.recentuploads.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dailymotion.partner.R
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.recentuploads.model.UiRecentUpload
import com.dailymotion.partner.settings.view.SettingsActivity
import com.dailymotion.partner.share.ShareHelper
import com.dailymotion.partner.ui.ItemVerticalOffsetDecoration
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity
import com.dailymotion.shared.hide
import com.dailymotion.shared.show
import com.dailymotion.upload.model.UploadProgress
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import javax.inject.Inject

class RecentUploadsFragment : androidx.fragment.app.Fragment(), RecentUploadsContract.View, ActionMode.Callback {
    @Inject
    lateinit var presenter: RecentUploadsContract.Presenter

    @Inject
    lateinit var tracker: RecentUploadsTracker

    /**
     * Set in onCreateActionMode and kept so that updateActionMenu can rebuild the menu when the
     * selection changes; while both are null, rebuilding does nothing.
     */
    private var actionMode: ActionMode? = null

    private var actionMenu: Menu? = null

    /**
     * Taken from the host context in onAttach; a host that does not implement ItemActions fails
     * there with a ClassCastException.
     */
    private lateinit var itemActions: ItemActions

    /**
     * The item that the share and delete actions target; the adapter's selection callbacks set it.
     */
    private var longClickedItem: RecentUploadsAdapter.Item? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_recent_uploads, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SwipeRefreshLayout>(R.id.recentUploadsSwipeToRefresh).setOnRefreshListener {
            tracker.trackRecentUploadsRefresh()
            presenter.onPullToRefresh()
        }

        requireView().findViewById<RecyclerView>(R.id.recentUploadsRecyclerView).apply {
            // A tap opens the video details screen; the bundle is null when the fragment has no
            // activity, and the screen then starts without shared-element animation options.
            adapter = RecentUploadsAdapter(LayoutInflater.from(view.context), arrayListOf(), {
                item, sharedElements ->
                val bundle = activity?.let {
                    val sceneAnimationOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(it, *sharedElements)
                    sceneAnimationOptions.toBundle()
                }
                startActivity(
                    VideoDetailsActivity.intent(
                        view.context,
                        item.xId,
                        item.thumbnailFilePath),
                    bundle
                )
            }, onItemSelection = {
                longClickedItem = it
                itemActions.showActions()
            }, onItemSelectionChanged = {
                longClickedItem = it
                updateActionMenu()
            }, tracker = tracker)

            // The item decoration is added once per view, because the RecyclerView is new each
            // time onViewCreated runs.
            addItemDecoration(ItemVerticalOffsetDecoration(view.context, R.dimen.recent_uploads_item_offset))
        }

        // Called after the adapter is set, because the View methods the presenter calls cast that
        // adapter.
        presenter.onStart()

        // The screen view is tracked only on a fresh creation, not when the fragment is rebuilt
        // from saved state.
        if (savedInstanceState == null) {
            tracker.trackScreenView()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onAttach(context: Context) {
        // dagger-android requires injection before super.onAttach for support fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        setHasOptionsMenu(true)

        itemActions = context as ItemActions
    }

    override fun onDestroyView() {
        // The view can already be null here, hence the safe calls; the adapter's progress
        // disposables go to the presenter before the view is torn down.
        view?.findViewById<RecyclerView>(R.id.recentUploadsRecyclerView)?.apply {
            presenter.addDisposableToBin(
                (adapter as RecentUploadsAdapter).progressDisposables
            )
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        presenter.unsubscribe()
        super.onDetach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.recent_uploads_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                startActivity(Intent(context, SettingsActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showRecentUploads(uiRecentUploads: List<UiRecentUpload>, shouldScrollToTop: Boolean) {
        requireView().findViewById<RecyclerView>(R.id.recentUploadsRecyclerView)?.apply {
            // An empty list shows the empty view and hides the RecyclerView, but the adapter still
            // receives the empty list so that stale rows are not kept; shouldScrollToTop is
            // ignored in this case.
            if (uiRecentUploads.isEmpty()) {
                requireView().findViewById<TextView>(R.id.recentUploadsEmptyView).show()
                hide()
                (adapter as RecentUploadsAdapter).updateList(uiRecentUploads.map { it.toListItem() })
            } else {
                requireView().findViewById<TextView>(R.id.recentUploadsEmptyView).hide()
                show()

                val mutableList = uiRecentUploads.map { it.toListItem() }
                (adapter as RecentUploadsAdapter).updateList(mutableList)

                // Scrolls only when the caller asks and the list has at least one row, so position
                // 0 exists.
                if (shouldScrollToTop) {
                    smoothScrollToPosition(0)
                }
            }
        }
    }

    override fun updateCurrentProgress(progress: Observable<UploadProgress>) {
        requireView().findViewById<RecyclerView>(R.id.recentUploadsRecyclerView).apply {
            (adapter as RecentUploadsAdapter).updateCurrentProgress(progress)
        }
    }

    override fun showLoader() {
        requireView().findViewById<FrameLayout>(R.id.recentUploadsRefreshIndicator)?.show()
    }

    override fun hideLoader() {
        requireView().findViewById<FrameLayout>(R.id.recentUploadsRefreshIndicator)?.hide()
        // Also stops the pull-to-refresh spinner, so a single call ends both kinds of loading
        // indicator.
        requireView().findViewById<SwipeRefreshLayout>(R.id.recentUploadsSwipeToRefresh)?.isRefreshing = false
    }

    override fun showError(@StringRes message: Int) {
        // The toast is skipped when the fragment is not attached and context is null.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun navigateToAuthentication() {
        val intent = Intent(requireContext(), AuthenticationActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back after sign-in
        // does not return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Both handled actions finish the mode even when longClickedItem is null, which triggers
     * onDestroyActionMode; unknown items return false so they are not consumed.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = when (item.itemId) {
        R.id.action_share -> {
            longClickedItem?.let { item ->
                tracker.trackVideoShare(item.privacy)

                val shareIntent = ShareHelper.share(item.shareUrl)

                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
            }

            mode.finish()
            true
        }
        R.id.action_delete -> {
            longClickedItem?.let { item -> onDeleteButtonClicked(item.xId) }
            mode.finish()
            true
        }
        else -> false
    }

    /**
     * Keeps the mode and menu for later rebuilds and blocks clicks in the adapter while the
     * selection is active; returning true lets the mode start.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        actionMenu = menu
        actionMode = mode
        updateActionMenu()

        (requireView().findViewById<RecyclerView>(R.id.recentUploadsRecyclerView).adapter as RecentUploadsAdapter).disableClickInteractions()
        return true
    }

    /**
     * The menu is rebuilt from scratch each time: clear, inflate, then remove share for an item
     * that cannot be shared. If the selection moves from a sharable item to one that is not, share
     * disappears and the other inflated entries stay.
     */
    private fun updateActionMenu() {
        actionMenu?.clear()
        actionMode?.menuInflater?.inflate(R.menu.menu_recent_uploads_shortcuts, actionMenu)
        longClickedItem?.let {
            if (!it.isItemSharable()) {
                actionMenu?.removeItem(R.id.action_share)
            }
        }
    }

    /**
     * Returns false because the menu is changed only through updateActionMenu.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    /**
     * Clears the adapter's selection, turns clicks back on and asks the host to hide its actions.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        (requireView().findViewById<RecyclerView>(R.id.recentUploadsRecyclerView).adapter as RecentUploadsAdapter).resetSelection()
        (requireView().findViewById<RecyclerView>(R.id.recentUploadsRecyclerView).adapter as RecentUploadsAdapter).enableClickInteractions()
        itemActions.hideActions()
    }

    /**
     * Deletion waits for confirmation. Cancelling is tracked with type Unknown and validation No,
     * and confirming hands the id to the presenter. No dialog appears when the fragment has no
     * context.
     */
    private fun onDeleteButtonClicked(xId: String) {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.alert_delete_video_title)
                .setMessage(R.string.alert_delete_video_message)
                .setNegativeButton(R.string.alert_delete_video_negative_label, { di, _ ->
                    tracker.trackVideoDelete(RecentUploadsTracker.DeleteType.Unknown, RecentUploadsTracker.Validation.No, null)
                    di.dismiss()
                })
                .setPositiveButton(R.string.alert_delete_video_positive_label, { _, _ ->
                    presenter.deleteVideo(xId)
                })
                .create()
                .show()
        }
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    interface ItemActions {
        fun showActions()
        fun hideActions()
    }

    companion object {
        fun newInstance(): RecentUploadsFragment {
            return RecentUploadsFragment()
        }
    }
}
