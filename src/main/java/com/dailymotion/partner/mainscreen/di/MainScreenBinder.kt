/*
 * Installed only in the main-screen subcomponent. It binds the injected MainScreenActivity as the
 * contract's View and MainScreenPresenter as its Presenter, so code asking for either interface
 * there receives these concrete classes.
 */
package com.dailymotion.partner.mainscreen.di

import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.mainscreen.view.MainScreenContract
import com.dailymotion.partner.mainscreen.view.MainScreenPresenter

import dagger.Binds
import dagger.Module

@Module
interface MainScreenBinder {

    @Binds
    fun view(mainScreenActivity: MainScreenActivity): MainScreenContract.View

    @Binds
    fun provideMainScreenPresenter(mainScreenPresenter: MainScreenPresenter): MainScreenContract.Presenter
}
