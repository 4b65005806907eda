/*
 * Creates PermissionsTracker objects around an AmplitudeEventTracker, either resolving it from a
 * provider in get() or taking it directly in newPermissionsTracker.
 */
package com.dailymotion.partner.permissions;

import com.dailymotion.partner_tracking.AmplitudeEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsTracker_Factory implements Factory<PermissionsTracker> {
  private final Provider<AmplitudeEventTracker> amplitudeProvider;

  public PermissionsTracker_Factory(Provider<AmplitudeEventTracker> amplitudeProvider) {
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public PermissionsTracker get() {
    return provideInstance(amplitudeProvider);
  }

  public static PermissionsTracker provideInstance(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    // The event tracker is fetched when this runs, not when the factory is built, so each get()
    // builds a fresh PermissionsTracker from whatever the provider yields at that moment.
    return new PermissionsTracker(amplitudeProvider.get());
  }

  public static PermissionsTracker_Factory create(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new PermissionsTracker_Factory(amplitudeProvider);
  }

  public static PermissionsTracker newPermissionsTracker(AmplitudeEventTracker amplitude) {
    return new PermissionsTracker(amplitude);
  }
}
