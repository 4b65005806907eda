/*
 * Drives the settings screen: it shows the signed-in username, decides which logout confirmation
 * to show, and performs logout, optionally cancelling all uploads first. Each use case returns a
 * sealed Response whose Data or Success branch updates the view and whose Error branch is logged
 * with Timber. The view calls checkUploadIsInProgress before offering logout, then calls logout or
 * logoutAfterCancel depending on which dialog it showed. All subscriptions share one
 * CompositeDisposable, which unsubscribe clears.
 */
package com.dailymotion.partner.settings.view

import com.dailymotion.account.usecase.GetUserAccountInfo
import com.dailymotion.authentication.Logout
import com.dailymotion.upload.usecases.CancelAllUploads
import com.dailymotion.upload.usecases.GetActiveUpload
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
    private val view: SettingsContract.View,
    private val getUserAccountInfo: GetUserAccountInfo,
    private val getActiveUpload: GetActiveUpload,
    private val cancelAllUploads: CancelAllUploads,
    private val logout: Logout
) : SettingsContract.Presenter {

    /**
     * Holds every subscription made here so that unsubscribe can dispose of them together; clear
     * keeps the container usable, so onStart may subscribe again afterwards.
     */
    private val disposables = CompositeDisposable()

    override fun onStart() {
        val observable =
            getUserAccountInfo.run()
                .observeOn(AndroidSchedulers.mainThread())

        // Subscribes with onNext, so every emission from the account stream updates the username,
        // not just the first one.
        disposables += observable.subscribeBy(
            onNext = { response ->
                when (response) {
                    is GetUserAccountInfo.Response.Data -> {
                        view.setUsername(response.responseValues.username)
                    }

                    is GetUserAccountInfo.Response.Error -> {
                        Timber.e(response.error)
                    }
                }
            }
        )
    }

    override fun checkUploadIsInProgress() {
        val single = getActiveUpload.run()
            .observeOn(AndroidSchedulers.mainThread())

        disposables += single.subscribeBy(
            onSuccess = {
                when (it) {
                    is GetActiveUpload.Response.Data -> {
                        // Any active upload, even a single one, leads to the confirmation that
                        // cancels uploads first; only an empty list gives the plain logout
                        // confirmation.
                        if (it.activeUploadInfos.isNotEmpty()) {
                            view.showLogoutAfterCancelConfirmation()
                        } else {
                            Timber.d("No upload in progress")
                            view.showLogoutConfirmation()
                        }
                    }
                    is GetActiveUpload.Response.Error -> {
                        // A failed upload lookup is logged, and the confirmation that cancels
                        // uploads before logging out is shown.
                        Timber.e(it.error)
                        view.showLogoutAfterCancelConfirmation()
                    }
                }
            }
        )
    }

    override fun logout() {
        // Only a Success response navigates to authentication; an Error is logged and the user
        // stays on the settings screen.
        disposables += logout.run()
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is Logout.Response.Success -> view.navigateToAuthentication()
                        is Logout.Response.Error -> Timber.e(it.error)
                    }
                }
            )
    }

    override fun logoutAfterCancel() {
        disposables += cancelAllUploads.run()
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is CancelAllUploads.Response.Success -> logout()
                        is CancelAllUploads.Response.Error -> {
                            Timber.e(it.error)
                            // Log out even if cancelling the uploads failed
                            logout()
                        }
                    }
                }
            )
    }

    override fun unsubscribe() {
        // Disposing drops any pending results, so no view method is called after this.
        disposables.clear()
    }
}
