/*
 * Builds VideoDetailsTracker objects for Dagger from an AmplitudeEventTracker provider. Each get()
 * asks the provider for a tracker and wraps it in a new VideoDetailsTracker. Trackers built here
 * share an AmplitudeEventTracker only if that provider returns the same one.
 */
package com.dailymotion.partner.videodetails.view;

import com.dailymotion.partner_tracking.AmplitudeEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsTracker_Factory implements Factory<VideoDetailsTracker> {
  private final Provider<AmplitudeEventTracker> amplitudeProvider;

  public VideoDetailsTracker_Factory(Provider<AmplitudeEventTracker> amplitudeProvider) {
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public VideoDetailsTracker get() {
    return provideInstance(amplitudeProvider);
  }

  public static VideoDetailsTracker provideInstance(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new VideoDetailsTracker(amplitudeProvider.get());
  }

  public static VideoDetailsTracker_Factory create(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new VideoDetailsTracker_Factory(amplitudeProvider);
  }

  /**
   * Direct construction path for callers that already hold the AmplitudeEventTracker.
   */
  public static VideoDetailsTracker newVideoDetailsTracker(AmplitudeEventTracker amplitude) {
    return new VideoDetailsTracker(amplitude);
  }
}
