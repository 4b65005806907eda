/*
 * Supplies a CurrentUploadTracker by passing an AmplitudeEventTracker into
 * TrackingModule.provideCurrentUploadTracker. The tracker is taken from its provider on every
 * get(). The call chain is get(), then provideInstance, then proxyProvideCurrentUploadTracker,
 * which checks the module's result for null.
 */
package com.dailymotion.partner_tracking.di;

import com.dailymotion.partner_tracking.AmplitudeEventTracker;
import com.dailymotion.upload.tracking.CurrentUploadTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideCurrentUploadTrackerFactory implements Factory<CurrentUploadTracker> {
  private final TrackingModule module;

  private final Provider<AmplitudeEventTracker> amplitudeProvider;

  public TrackingModule_ProvideCurrentUploadTrackerFactory(TrackingModule module,
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    this.module = module;
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public CurrentUploadTracker get() {
    return provideInstance(module, amplitudeProvider);
  }

  public static CurrentUploadTracker provideInstance(TrackingModule module,
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    // The Amplitude tracker is resolved first, so an exception from its provider propagates and
    // the module method is never called.
    return proxyProvideCurrentUploadTracker(module, amplitudeProvider.get());
  }

  public static TrackingModule_ProvideCurrentUploadTrackerFactory create(TrackingModule module,
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new TrackingModule_ProvideCurrentUploadTrackerFactory(module, amplitudeProvider);
  }

  public static CurrentUploadTracker proxyProvideCurrentUploadTracker(TrackingModule instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    // A null return from the module method becomes a NullPointerException carrying this message,
    // so the factory never hands out null.
    return Preconditions.checkNotNull(instance.provideCurrentUploadTracker(amplitudeEventTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
