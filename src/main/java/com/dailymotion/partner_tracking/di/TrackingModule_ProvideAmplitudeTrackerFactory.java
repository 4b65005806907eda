/*
 * Supplies AmplitudeEventTracker through TrackingModule.provideAmplitudeTracker. The module
 * instance is held directly, and only the Logger comes from a provider. get() passes through
 * provideInstance to proxyProvideAmplitudeTracker, which calls the module method and rejects a
 * null result.
 */
package com.dailymotion.partner_tracking.di;

import com.dailymotion.Logger;
import com.dailymotion.partner_tracking.AmplitudeEventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideAmplitudeTrackerFactory implements Factory<AmplitudeEventTracker> {
  private final TrackingModule module;

  private final Provider<Logger> loggerProvider;

  public TrackingModule_ProvideAmplitudeTrackerFactory(TrackingModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AmplitudeEventTracker get() {
    return provideInstance(module, loggerProvider);
  }

  public static AmplitudeEventTracker provideInstance(TrackingModule module,
      Provider<Logger> loggerProvider) {
    // The Logger is resolved before the module method runs, so an exception from that provider
    // stops the call before the module is reached.
    return proxyProvideAmplitudeTracker(module, loggerProvider.get());
  }

  public static TrackingModule_ProvideAmplitudeTrackerFactory create(TrackingModule module,
      Provider<Logger> loggerProvider) {
    return new TrackingModule_ProvideAmplitudeTrackerFactory(module, loggerProvider);
  }

  public static AmplitudeEventTracker proxyProvideAmplitudeTracker(TrackingModule instance,
      Logger logger) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideAmplitudeTracker(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
