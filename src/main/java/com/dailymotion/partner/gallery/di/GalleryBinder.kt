/*
 * Tells Dagger to supply GalleryFragment wherever GalleryContract.View is requested and
 * GalleryPresenter wherever GalleryContract.Presenter is requested, so callers depend only on the
 * contract interfaces.
 */
package com.dailymotion.partner.gallery.di

import com.dailymotion.partner.gallery.view.GalleryContract
import com.dailymotion.partner.gallery.view.GalleryFragment
import com.dailymotion.partner.gallery.view.GalleryPresenter

import dagger.Binds
import dagger.Module

/**
 * Binds gallery presenter and view classes
 *
 */
@Module
interface GalleryBinder {

    @Binds
    fun provideGalleryView(view: GalleryFragment) : GalleryContract.View

    @Binds
    fun provideGalleryPresenter(presenter: GalleryPresenter): GalleryContract.Presenter

}
