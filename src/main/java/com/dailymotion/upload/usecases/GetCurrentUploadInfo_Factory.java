/*
 * Assembles GetCurrentUploadInfo objects from a Scheduler and a CurrentUploadManager. Each get()
 * resolves the two stored providers through provideInstance and passes the results, scheduler
 * first, to a new GetCurrentUploadInfo. Repeated calls therefore give distinct objects even if the
 * providers return the same dependencies.
 */
package com.dailymotion.upload.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCurrentUploadInfo_Factory implements Factory<GetCurrentUploadInfo> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CurrentUploadManager> currentUploadManagerProvider;

  /**
   * Stores providers without invoking them, so a provider that throws only surfaces the error when
   * get() is later called.
   */
  public GetCurrentUploadInfo_Factory(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.currentUploadManagerProvider = currentUploadManagerProvider;
  }

  @Override
  public GetCurrentUploadInfo get() {
    return provideInstance(schedulerProvider, currentUploadManagerProvider);
  }

  public static GetCurrentUploadInfo provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new GetCurrentUploadInfo(schedulerProvider.get(), currentUploadManagerProvider.get());
  }

  public static GetCurrentUploadInfo_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new GetCurrentUploadInfo_Factory(schedulerProvider, currentUploadManagerProvider);
  }

  public static GetCurrentUploadInfo newGetCurrentUploadInfo(Scheduler scheduler,
      CurrentUploadManager currentUploadManager) {
    return new GetCurrentUploadInfo(scheduler, currentUploadManager);
  }
}
