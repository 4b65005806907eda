/*
 * Builds GalleryTracker around an AmplitudeEventTracker, resolving it from the provider each time
 * get runs; create returns a new factory per call because the factory carries that provider.
 */
package com.dailymotion.partner.gallery.view;

import com.dailymotion.partner_tracking.AmplitudeEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryTracker_Factory implements Factory<GalleryTracker> {
  private final Provider<AmplitudeEventTracker> amplitudeProvider;

  public GalleryTracker_Factory(Provider<AmplitudeEventTracker> amplitudeProvider) {
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public GalleryTracker get() {
    return provideInstance(amplitudeProvider);
  }

  /**
   * No null check on the resolved tracker; whatever the provider returns goes straight into the
   * constructor.
   */
  public static GalleryTracker provideInstance(Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new GalleryTracker(amplitudeProvider.get());
  }

  public static GalleryTracker_Factory create(Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new GalleryTracker_Factory(amplitudeProvider);
  }

  public static GalleryTracker newGalleryTracker(AmplitudeEventTracker amplitude) {
    return new GalleryTracker(amplitude);
  }
}
