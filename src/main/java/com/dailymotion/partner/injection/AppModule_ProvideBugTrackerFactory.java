/*
 * Supplies a BugTracker that AppModule builds from the Android Application, which is pulled from
 * an injected provider. Control runs from get to provideInstance, which resolves the Application.
 * It then reaches the static proxy, which calls provideBugTracker and null-checks the result.
 */
package com.dailymotion.partner.injection;

import android.app.Application;

import com.dailymotion.shared.model.utils.BugTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBugTrackerFactory implements Factory<BugTracker> {
  private final AppModule module;

  /**
   * Resolved lazily inside provideInstance, so no Application is requested until a BugTracker is
   * first asked for.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideBugTrackerFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BugTracker get() {
    return provideInstance(module, applicationProvider);
  }

  public static BugTracker provideInstance(
      AppModule module, Provider<Application> applicationProvider) {
    return proxyProvideBugTracker(module, applicationProvider.get());
  }

  public static AppModule_ProvideBugTrackerFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideBugTrackerFactory(module, applicationProvider);
  }

  /**
   * Takes an already resolved Application, which lets callers that hold one bypass the provider. A
   * null return from the module raises a NullPointerException.
   */
  public static BugTracker proxyProvideBugTracker(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideBugTracker(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
