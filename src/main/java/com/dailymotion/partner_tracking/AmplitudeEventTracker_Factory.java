/*
 * Builds AmplitudeEventTracker objects for Dagger's Factory contract by taking one AmplitudeClient
 * and one Logger from the injected providers each time get() is called. get() delegates to the
 * static provideInstance. create() wraps two providers in a new factory, and
 * newAmplitudeEventTracker builds a tracker from values that are already resolved.
 */
package com.dailymotion.partner_tracking;

import com.amplitude.api.AmplitudeClient;
import com.dailymotion.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmplitudeEventTracker_Factory implements Factory<AmplitudeEventTracker> {
  private final Provider<AmplitudeClient> amplitudeClientProvider;

  private final Provider<Logger> loggerProvider;

  public AmplitudeEventTracker_Factory(
      Provider<AmplitudeClient> amplitudeClientProvider, Provider<Logger> loggerProvider) {
    this.amplitudeClientProvider = amplitudeClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AmplitudeEventTracker get() {
    return provideInstance(amplitudeClientProvider, loggerProvider);
  }

  public static AmplitudeEventTracker provideInstance(
      Provider<AmplitudeClient> amplitudeClientProvider, Provider<Logger> loggerProvider) {
    // Both providers are queried on every call and a new tracker is constructed each time, so any
    // sharing depends on what the providers return.
    return new AmplitudeEventTracker(amplitudeClientProvider.get(), loggerProvider.get());
  }

  public static AmplitudeEventTracker_Factory create(
      Provider<AmplitudeClient> amplitudeClientProvider, Provider<Logger> loggerProvider) {
    return new AmplitudeEventTracker_Factory(amplitudeClientProvider, loggerProvider);
  }

  public static AmplitudeEventTracker newAmplitudeEventTracker(AmplitudeClient amplitudeClient,
      Logger logger) {
    return new AmplitudeEventTracker(amplitudeClient, logger);
  }
}
