/*
 * Declares the two halves of the recent-uploads screen: a View that renders the list, loading
 * state, errors and upload progress and can send the user to sign in, and a Presenter that takes
 * lifecycle and user events and keeps Rx disposables.
 */
package com.dailymotion.partner.recentuploads.view

import androidx.annotation.StringRes
import com.dailymotion.partner.recentuploads.model.UiRecentUpload
import com.dailymotion.upload.model.UploadProgress
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface RecentUploadsContract {
    interface View {
        fun showRecentUploads(uiRecentUploads: List<UiRecentUpload>, shouldScrollToTop: Boolean)
        fun showLoader()
        fun hideLoader()
        fun showError(@StringRes message: Int)
        fun updateCurrentProgress(progress: Observable<UploadProgress>)
        fun navigateToAuthentication()
    }

    interface Presenter {
        fun onStart()
        fun onVideoSelected(videoSelected: UiRecentUpload)
        fun deleteVideo(xId: String)
        fun onPullToRefresh()
        fun onResume()
        /**
         * The fragment hands its adapter's progress disposables here in onDestroyView, and later
         * calls unsubscribe in onDetach.
         */
        fun addDisposableToBin(disposable: Disposable)
        fun unsubscribe()
    }
}
