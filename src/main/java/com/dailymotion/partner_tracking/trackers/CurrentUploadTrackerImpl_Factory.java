/*
 * Constructs CurrentUploadTrackerImpl directly from an AmplitudeEventTracker, with no module in
 * between. The tracker is taken from the provider on each get() call. create() builds the factory
 * from a provider, and newCurrentUploadTrackerImpl skips the provider when a resolved tracker is
 * already at hand.
 */
package com.dailymotion.partner_tracking.trackers;

import com.dailymotion.partner_tracking.AmplitudeEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentUploadTrackerImpl_Factory implements Factory<CurrentUploadTrackerImpl> {
  private final Provider<AmplitudeEventTracker> amplitudeProvider;

  public CurrentUploadTrackerImpl_Factory(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public CurrentUploadTrackerImpl get() {
    return provideInstance(amplitudeProvider);
  }

  public static CurrentUploadTrackerImpl provideInstance(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new CurrentUploadTrackerImpl(amplitudeProvider.get());
  }

  public static CurrentUploadTrackerImpl_Factory create(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new CurrentUploadTrackerImpl_Factory(amplitudeProvider);
  }

  public static CurrentUploadTrackerImpl newCurrentUploadTrackerImpl(
      AmplitudeEventTracker amplitude) {
    return new CurrentUploadTrackerImpl(amplitude);
  }
}
