/*
 * Supplies application-wide objects that need construction logic rather than a plain binding.
 * Providers marked @Singleton run once per AppComponent; the rest run again on every injection, so
 * each request gets a fresh authenticator, requester, cookie-manager lookup and tracking setup.
 */
package com.dailymotion.partner.injection

import android.app.Application
import android.content.Context
import android.view.View
import android.webkit.CookieManager

import com.dailymotion.authentication.AuthenticationRepository
import com.dailymotion.partner.authentication.network.OauthAuthenticationRepository
import com.dailymotion.partner.data.account.AccountInfoRequester
import com.dailymotion.shared.apollo.Apollo
import com.dailymotion.shared.apollo.OAuthScope
import com.dailymotion.shared.eventbus.Tracking
import com.dailymotion.shared.eventbus.TrackingBridge
import com.dailymotion.shared.eventbus.ui.TScreen
import com.dailymotion.shared.model.utils.BugTracker
import com.dailymotion.shared.model.utils.BugTrackerCrashlytics

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        // The Application doubles as the Context, so anything asking for Context gets the
        // application-wide one rather than an activity.
        return application
    }

    @Provides
    @Singleton
    fun provideBugTracker(application: Application): BugTracker = BugTrackerCrashlytics(application)

    @Provides
    @Named("IO")
    fun provideBackgroundScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Singleton
    fun provideApollo(): Apollo {
        return Apollo()
    }

    @Provides
    fun provideAuthenticator(): AuthenticationRepository {
        // Unscoped: each injection builds a new repository that asks for this fixed set of seven
        // OAuth scopes.
        return OauthAuthenticationRepository(listOf(OAuthScope.EMAIL, OAuthScope.MANAGE_PLAYLISTS,
                OAuthScope.MANAGE_LIKES, OAuthScope.MANAGE_HISTORY,
                OAuthScope.MANAGE_SUBSCRIPTIONS, OAuthScope.MANAGE_VIDEOS, OAuthScope.USER_INFO))
    }

    @Provides
    fun provideAccountTypeRequester(apollo: Apollo): AccountInfoRequester {
        return AccountInfoRequester(apollo)
    }

    @Provides
    fun provideTracking(): Tracking {
        // Stub bridge that reports no screens and no miniplayer
        Tracking.bridge = object : TrackingBridge {
            override fun findLeafScreenView(): View? = null
            override fun hasMiniplayer() = false
            override fun findScreen(view: View): TScreen? = null
        }
        return Tracking
    }

    @Provides
    fun provideCookieManager(): CookieManager {
        return CookieManager.getInstance()
    }
}
