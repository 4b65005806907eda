/*
 * Sets up the process at startup. Logging, the shared context holder, Dagger injection, the
 * security provider, event tracking and background jobs are all configured in onCreate. Injection
 * must run before any injected field is read, so amplitude and jobCreator are used only after
 * appComponent.inject. The class also returns Dagger's dispatching injectors to activities and
 * services that ask for them.
 */
package com.dailymotion.partner.application

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context

import androidx.multidex.MultiDex

import com.dailymotion.partner.injection.AppComponent
import com.dailymotion.partner.injection.DaggerAppComponent
import com.dailymotion.partner.util.CrashlyticsTree
import com.dailymotion.partner_tracking.AmplitudeEventTracker
import com.dailymotion.shared.ApplicationContext
import com.dailymotion.shared.eventbus.Tracking
import com.dailymotion.shared.model.utils.BugTracker
import com.evernote.android.job.JobCreator
import com.evernote.android.job.JobManager
import com.google.android.gms.security.ProviderInstaller

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

import javax.inject.Inject

import timber.log.Timber

class PartnerApplication : Application(), HasActivityInjector, HasServiceInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var bugTracker: BugTracker

    @Inject
    lateinit var jobCreator: JobCreator

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var amplitude: AmplitudeEventTracker

    /**
     * These return lateinit fields, which are filled by inject in onCreate; reading them before
     * that throws UninitializedPropertyAccessException.
     */
    override fun activityInjector(): AndroidInjector<Activity> = activityInjector
    override fun serviceInjector(): AndroidInjector<Service> = serviceInjector

    override fun onCreate() {
        super.onCreate()
        // The tree is planted first so that the log calls below, including a provider failure, go
        // through it.
        Timber.plant(CrashlyticsTree())
        Timber.d("onCreate()")
        ApplicationContext.set(this)
        val appComponent: AppComponent = DaggerAppComponent.builder()
                .application(this)
                .build()
        appComponent.inject(this)

        // If the provider update fails, the failure is only logged and startup continues.
        try {
            // updates the security provider through Google Play services
            ProviderInstaller.installIfNeeded(this)
        } catch (e: Exception) {
            Timber.e(e)
        }

        amplitude.initialize(this, "YOUR_AMPLITUDE_API_KEY")

        // Registering the injected creator lets the job library build jobs by their tag.
        val jobManager = JobManager.create(this)
        jobManager.addJobCreator(jobCreator)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded once onCreate runs.
        MultiDex.install(this)
    }
}
