package com.dailymotion.partner.videodetails.di

import com.dailymotion.partner.videodetails.view.VideoDetailsActivity
import com.dailymotion.partner.videodetails.view.VideoDetailsContract
import com.dailymotion.partner.videodetails.view.VideoDetailsPresenter
import dagger.Binds
import dagger.Module

/**
 * Binds the video details contract, so injecting the interfaces yields VideoDetailsActivity and
 * VideoDetailsPresenter.
 */
@Module
interface VideoDetailBinder {

    @Binds
    fun provideVideoDetailsView(videoDetailsActivity: VideoDetailsActivity): VideoDetailsContract.View

    @Binds
    fun provideVideoDetailsPresenter(videoDetailsPresenter: VideoDetailsPresenter): VideoDetailsContract.Presenter
}
