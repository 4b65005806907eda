/*
 * Dagger module that binds ShareActivity as the share screen's View and SharePresenter as its
 * Presenter, so both can be injected through the contract interfaces.
 */
package com.dailymotion.partner.share.di

import com.dailymotion.partner.share.view.ShareActivity
import com.dailymotion.partner.share.view.ShareContract
import com.dailymotion.partner.share.view.SharePresenter
import dagger.Binds
import dagger.Module

@Module
interface DeeplinkBinder {

    @Binds
    fun provideDeeplinkView(deeplinkActivity: ShareActivity): ShareContract.View

    @Binds
    fun provideDeeplinkPresenter(sharePresenter: SharePresenter): ShareContract.Presenter
}
