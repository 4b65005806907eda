/*
 * Dagger module that binds the settings MVP contract: anything asking for SettingsContract.View
 * gets SettingsFragment, and anything asking for Presenter gets SettingsPresenter.
 */
package com.dailymotion.partner.settings.di

import com.dailymotion.partner.settings.view.SettingsContract
import com.dailymotion.partner.settings.view.SettingsFragment
import com.dailymotion.partner.settings.view.SettingsPresenter
import dagger.Binds
import dagger.Module

@Module
interface SettingsBinder {

    @Binds
    fun provideSettingsView(view: SettingsFragment): SettingsContract.View

    @Binds
    fun provideSettingsPresenter(presenter: SettingsPresenter): SettingsContract.Presenter
}
