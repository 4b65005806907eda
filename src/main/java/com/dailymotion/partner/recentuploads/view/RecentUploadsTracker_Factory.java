/*
 * Produces RecentUploadsTracker objects wrapping an AmplitudeEventTracker, in the same way as the
 * permissions tracker factory. get() resolves the provider, and newRecentUploadsTracker accepts a
 * value directly.
 */
package com.dailymotion.partner.recentuploads.view;

import com.dailymotion.partner_tracking.AmplitudeEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentUploadsTracker_Factory implements Factory<RecentUploadsTracker> {
  private final Provider<AmplitudeEventTracker> amplitudeProvider;

  public RecentUploadsTracker_Factory(Provider<AmplitudeEventTracker> amplitudeProvider) {
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public RecentUploadsTracker get() {
    return provideInstance(amplitudeProvider);
  }

  public static RecentUploadsTracker provideInstance(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    // Each call resolves the provider again and constructs a separate RecentUploadsTracker, so
    // this factory shares no instance between callers.
    return new RecentUploadsTracker(amplitudeProvider.get());
  }

  public static RecentUploadsTracker_Factory create(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new RecentUploadsTracker_Factory(amplitudeProvider);
  }

  public static RecentUploadsTracker newRecentUploadsTracker(AmplitudeEventTracker amplitude) {
    return new RecentUploadsTracker(amplitude);
  }
}
