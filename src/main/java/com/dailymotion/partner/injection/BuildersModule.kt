/*
 * Declares one Android injector for each activity, fragment and service that takes field
 * injection. Dagger generates a subcomponent of AppComponent for each method and installs the
 * listed binder modules only there. Screen-level bindings such as a presenter are therefore
 * visible to that screen's subcomponent alone, while it can still reach the app-wide singletons.
 */
package com.dailymotion.partner.injection

import com.dailymotion.partner.authentication.di.AuthenticationBinder
import com.dailymotion.partner.authentication.view.AuthenticationActivity
import com.dailymotion.partner.detail.categories.CategoriesActivity
import com.dailymotion.partner.detail.di.CategoriesScreenBinder
import com.dailymotion.partner.detail.di.LanguagesScreenBinder
import com.dailymotion.partner.detail.languages.LanguagesActivity
import com.dailymotion.partner.gallery.di.GalleryBinder
import com.dailymotion.partner.gallery.view.GalleryFragment
import com.dailymotion.partner.injection.scopes.ActivityScope
import com.dailymotion.partner.mainscreen.di.MainScreenBinder
import com.dailymotion.partner.mainscreen.view.MainScreenActivity
import com.dailymotion.partner.permissions.PermissionRequestActivity
import com.dailymotion.partner.recentuploads.di.RecentUploadsBinder
import com.dailymotion.partner.recentuploads.view.RecentUploadsFragment
import com.dailymotion.partner.settings.di.SettingsBinder
import com.dailymotion.partner.settings.view.SettingsActivity
import com.dailymotion.partner.settings.view.SettingsFragment
import com.dailymotion.partner.share.di.DeeplinkBinder
import com.dailymotion.partner.share.view.ShareActivity
import com.dailymotion.partner.upload.service.UploadService
import com.dailymotion.partner.videodetails.di.VideoDetailBinder
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity

import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector

/**
 * AndroidInjectionModule supplies the maps of injector factories that these generated
 * subcomponents are registered into.
 */
@Module(includes = [AndroidInjectionModule::class])
abstract class BuildersModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [RecentUploadsBinder::class])
    abstract fun recentUploadsFragmentInjector(): RecentUploadsFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [MainScreenBinder::class])
    abstract fun mainScreenActivityInjector(): MainScreenActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [AuthenticationBinder::class])
    abstract fun authenticationActivityInjector(): AuthenticationActivity

    /**
     * No modules: this activity gets only what AppComponent already provides, so anything it
     * injects must come from the app graph.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun settingsActivityInjector(): SettingsActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun permissionsActivityInjector(): PermissionRequestActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SettingsBinder::class])
    abstract fun settingsFragmentInjector(): SettingsFragment

    /**
     * The languages and categories screens each get their own binder, so their bindings never leak
     * between the two activities.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [LanguagesScreenBinder::class])
    abstract fun languagesActivityInjector(): LanguagesActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [CategoriesScreenBinder::class])
    abstract fun categoriesActivityInjector(): CategoriesActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [VideoDetailBinder::class])
    abstract fun videoDetailsActivityInjector(): VideoDetailsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [GalleryBinder::class])
    abstract fun galleryFragmentInjector(): GalleryFragment

    @ContributesAndroidInjector
    abstract fun uploadServiceInjector(): UploadService

    @ActivityScope
    @ContributesAndroidInjector(modules = [DeeplinkBinder::class])
    abstract fun deeplinkActivityInjector(): ShareActivity
}
