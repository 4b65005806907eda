/*
 * Dagger bindings that expose AuthenticationActivity as the authentication view and
 * AuthenticationPresenter as its presenter, so code that injects the contract interfaces gets
 * these classes.
 */
package com.dailymotion.partner.authentication.di

import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.authentication.view.AuthenticationContract
import com.dailymotion.partner.authentication.view.AuthenticationPresenter

import dagger.Binds
import dagger.Module

@Module
interface AuthenticationBinder {

    @Binds
    fun view(authenticationActivity: AuthenticationActivity): AuthenticationContract.View

    @Binds
    fun provideAuthPresenter(presenter: AuthenticationPresenter): AuthenticationContract.Presenter
}
