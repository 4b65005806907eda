/*
 * Supplies GetLastInitializedUploadInfo objects through Dagger's Factory interface, using a
 * Scheduler provider and a CurrentUploadManager provider. The instance method get() and the static
 * provideInstance share one construction path, so the result is the same whichever is used.
 * newGetLastInitializedUploadInfo takes already-resolved values instead.
 */
package com.dailymotion.upload.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetLastInitializedUploadInfo_Factory implements Factory<GetLastInitializedUploadInfo> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CurrentUploadManager> currentUploadManagerProvider;

  public GetLastInitializedUploadInfo_Factory(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.currentUploadManagerProvider = currentUploadManagerProvider;
  }

  @Override
  public GetLastInitializedUploadInfo get() {
    return provideInstance(schedulerProvider, currentUploadManagerProvider);
  }

  /**
   * Calls each provider once per invocation, so a provider that creates new objects yields a fresh
   * scheduler or manager for every GetLastInitializedUploadInfo.
   */
  public static GetLastInitializedUploadInfo provideInstance(
      Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new GetLastInitializedUploadInfo(schedulerProvider.get(), currentUploadManagerProvider.get());
  }

  public static GetLastInitializedUploadInfo_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new GetLastInitializedUploadInfo_Factory(schedulerProvider, currentUploadManagerProvider);
  }

  public static GetLastInitializedUploadInfo newGetLastInitializedUploadInfo(
      Scheduler scheduler, CurrentUploadManager currentUploadManager) {
    return new GetLastInitializedUploadInfo(scheduler, currentUploadManager);
  }
}
