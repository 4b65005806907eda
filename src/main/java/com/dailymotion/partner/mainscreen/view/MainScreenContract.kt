/*
 * Pairs the screen's view callbacks with a presenter that chooses which to call.
 */
package com.dailymotion.partner.mainscreen.view

interface MainScreenContract {
    interface View {
        fun showContent()

        fun navigateToAuthScreen()
    }

    interface Presenter {
        fun showContentIfLogged()
    }
}
