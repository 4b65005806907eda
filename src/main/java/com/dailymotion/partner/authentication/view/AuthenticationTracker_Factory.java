/*
 * Builds AuthenticationTracker objects around an AmplitudeEventTracker taken from a Provider.
 * get() defers to the static provideInstance, create wraps the Provider in a new factory, and
 * newAuthenticationTracker accepts a ready tracker.
 */
package com.dailymotion.partner.authentication.view;

import com.dailymotion.partner_tracking.AmplitudeEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationTracker_Factory implements Factory<AuthenticationTracker> {
  private final Provider<AmplitudeEventTracker> amplitudeProvider;

  public AuthenticationTracker_Factory(Provider<AmplitudeEventTracker> amplitudeProvider) {
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public AuthenticationTracker get() {
    // A new AuthenticationTracker is made on each call; the underlying AmplitudeEventTracker is
    // shared only if its Provider returns the same object.
    return provideInstance(amplitudeProvider);
  }

  public static AuthenticationTracker provideInstance(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new AuthenticationTracker(amplitudeProvider.get());
  }

  public static AuthenticationTracker_Factory create(
      Provider<AmplitudeEventTracker> amplitudeProvider) {
    return new AuthenticationTracker_Factory(amplitudeProvider);
  }

  /**
   * Ignores any Provider, so the supplied tracker is passed straight to the constructor.
   */
  public static AuthenticationTracker newAuthenticationTracker(AmplitudeEventTracker amplitude) {
    return new AuthenticationTracker(amplitude);
  }
}
