/*
 * Runs the login check, moves its result to the main thread and calls the view: showContent when
 * logged in, navigateToAuthScreen when not or on an error response.
 */
package com.dailymotion.partner.mainscreen.view

import com.dailymotion.authentication.IsLoggedIn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class MainScreenPresenter @Inject constructor(private val view: MainScreenContract.View, private val isLoggedIn: IsLoggedIn) : MainScreenContract.Presenter {

    override fun showContentIfLogged() {
        // observeOn moves the view callbacks onto the main thread, because they touch views.
        isLoggedIn.run()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is IsLoggedIn.Response.Data -> {
                            Timber.i("IsLoggedIn = ${it.isLoggedIn}")
                            // An Error response and a false flag both lead to the auth screen;
                            // only a true flag shows content.
                            if (it.isLoggedIn) view.showContent()
                            else view.navigateToAuthScreen()
                        }
                        is IsLoggedIn.Response.Error -> {
                            Timber.e(it.error)
                            view.navigateToAuthScreen()
                        }
                    }
                })
    }
}
