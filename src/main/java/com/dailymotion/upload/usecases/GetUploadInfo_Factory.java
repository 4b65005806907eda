/*
 * Builds GetUploadInfo objects from a Scheduler and a CurrentUploadManager held as providers.
 * create wraps the providers without reading them, and get() delegates to provideInstance, which
 * resolves both and constructs a new GetUploadInfo each time.
 */
package com.dailymotion.upload.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUploadInfo_Factory implements Factory<GetUploadInfo> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CurrentUploadManager> currentUploadManagerProvider;

  public GetUploadInfo_Factory(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.currentUploadManagerProvider = currentUploadManagerProvider;
  }

  @Override
  public GetUploadInfo get() {
    return provideInstance(schedulerProvider, currentUploadManagerProvider);
  }

  /**
   * If either provider returns null, the null is passed straight to the GetUploadInfo constructor;
   * nothing here checks it.
   */
  public static GetUploadInfo provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new GetUploadInfo(schedulerProvider.get(), currentUploadManagerProvider.get());
  }

  public static GetUploadInfo_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new GetUploadInfo_Factory(schedulerProvider, currentUploadManagerProvider);
  }

  public static GetUploadInfo newGetUploadInfo(Scheduler scheduler,
      CurrentUploadManager currentUploadManager) {
    return new GetUploadInfo(scheduler, currentUploadManager);
  }
}
