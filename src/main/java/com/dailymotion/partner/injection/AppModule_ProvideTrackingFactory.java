/*
 * Supplies the Tracking instance from AppModule.provideTracking. It follows the same chain from
 * get to provideInstance to the proxy as the factories above and needs no dependency besides the
 * module.
 */
package com.dailymotion.partner.injection;

import com.dailymotion.shared.eventbus.Tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTrackingFactory implements Factory<Tracking> {
  private final AppModule module;

  public AppModule_ProvideTrackingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Tracking get() {
    return provideInstance(module);
  }

  public static Tracking provideInstance(AppModule module) {
    return proxyProvideTracking(module);
  }

  public static AppModule_ProvideTrackingFactory create(AppModule module) {
    return new AppModule_ProvideTrackingFactory(module);
  }

  /**
   * A null result fails immediately with the message below rather than reaching code that injects
   * Tracking.
   */
  public static Tracking proxyProvideTracking(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTracking(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
