/*
 * Dagger module that supplies a single AmplitudeEventTracker per component, built on the default
 * Amplitude instance. It also supplies a CurrentUploadTracker backed by that tracker.
 */
package com.dailymotion.partner_tracking.di

import com.amplitude.api.Amplitude
import com.dailymotion.Logger
import com.dailymotion.partner_tracking.AmplitudeEventTracker
import com.dailymotion.partner_tracking.trackers.CurrentUploadTrackerImpl
import com.dailymotion.upload.tracking.CurrentUploadTracker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TrackingModule {

    @Provides
    @Singleton
    fun provideAmplitudeTracker(logger: Logger): AmplitudeEventTracker {
        return AmplitudeEventTracker(
            Amplitude.getInstance(),
            logger
        )
    }

    /**
     * This provider is not scoped, so each injection builds a new CurrentUploadTrackerImpl, and
     * all of them share the singleton tracker.
     */
    @Provides
    fun provideCurrentUploadTracker(amplitude: AmplitudeEventTracker): CurrentUploadTracker {
        return CurrentUploadTrackerImpl(amplitude)
    }

}
