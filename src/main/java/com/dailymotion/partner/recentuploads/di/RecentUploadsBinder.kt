/*
 * Dagger module that binds the recent-uploads presenter and fragment to the contract's Presenter
 * and View interfaces, so any request for those contract types receives these classes.
 */
package com.dailymotion.partner.recentuploads.di

import com.dailymotion.partner.recentuploads.view.RecentUploadsContract
import com.dailymotion.partner.recentuploads.view.RecentUploadsFragment
import com.dailymotion.partner.recentuploads.view.RecentUploadsPresenter
import dagger.Binds
import dagger.Module

@Module
interface RecentUploadsBinder {

    @Binds
    fun provideRecentUploadsPresenter(presenter: RecentUploadsPresenter): RecentUploadsContract.Presenter

    @Binds
    fun provideRecentUploadsView(view: RecentUploadsFragment): RecentUploadsContract.View
}
