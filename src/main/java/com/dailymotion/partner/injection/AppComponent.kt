/*
 * Root Dagger component for the application. It joins the app, data, tracking and Android-injector
 * modules into one singleton graph, which is built through its Builder and then used to inject the
 * application object.
 */
package com.dailymotion.partner.injection

import android.app.Application

import com.dailymotion.partner.application.PartnerApplication
import com.dailymotion.partner.data.di.DataBinder
import com.dailymotion.partner.data.di.DataModule
import com.dailymotion.partner_tracking.di.TrackingModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Component(
        modules = [(AndroidSupportInjectionModule::class), (AppModule::class),
            (AppBinder::class),
            (BuildersModule::class),
            (DataModule::class),
            (DataBinder::class),
            (TrackingModule::class)])
@Singleton
interface AppComponent {

    fun inject(application: PartnerApplication)

    @Component.Builder
    interface Builder {

        // The Application must be supplied here before build(), or the generated builder fails;
        // AppModule receives this instance for its Context and bug tracker.
        @BindsInstance fun application(application: Application): Builder
        fun build(): AppComponent
    }
}
