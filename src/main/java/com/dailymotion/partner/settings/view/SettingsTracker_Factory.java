/*
 * Builds SettingsTracker objects from a single AmplitudeEventTracker dependency. get delegates to
 * provideInstance, which resolves the provider and constructs the tracker, while
 * newSettingsTracker takes an already-resolved tracker.
 */
package com.dailymotion.partner.settings.view;

import com.dailymotion.partner_tracking.AmplitudeEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsTracker_Factory implements Factory<SettingsTracker> {
  private final Provider<AmplitudeEventTracker> amplitudeProvider;

  public SettingsTracker_Factory(Provider<AmplitudeEventTracker> amplitudeProvider) {
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public SettingsTracker get() {
    return provideInstance(amplitudeProvider);
  }

  public static SettingsTracker provideInstance(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    // Nothing is cached here, so each call yields a new SettingsTracker around whatever the
    // provider returns at that moment.
    return new SettingsTracker(amplitudeProvider.get());
  }

  public static SettingsTracker_Factory create(Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new SettingsTracker_Factory(amplitudeProvider);
  }

  public static SettingsTracker newSettingsTracker(AmplitudeEventTracker amplitude) {
    return new SettingsTracker(amplitude);
  }
}
