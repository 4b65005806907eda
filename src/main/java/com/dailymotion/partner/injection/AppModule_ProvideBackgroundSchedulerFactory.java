/*
 * Supplies the RxJava Scheduler that AppModule designates for background work. get goes through
 * provideInstance to the static proxy, which calls the module.
 */
package com.dailymotion.partner.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideBackgroundSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideBackgroundSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static Scheduler provideInstance(AppModule module) {
    return proxyProvideBackgroundScheduler(module);
  }

  public static AppModule_ProvideBackgroundSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideBackgroundSchedulerFactory(module);
  }

  /**
   * Rejects a null scheduler with a NullPointerException, so code using this binding with
   * subscribeOn or observeOn never receives null.
   */
  public static Scheduler proxyProvideBackgroundScheduler(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBackgroundScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
