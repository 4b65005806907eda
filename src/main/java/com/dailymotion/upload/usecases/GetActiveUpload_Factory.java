/*
 * Creates GetActiveUpload objects from a Scheduler and a CurrentUploadManager supplied by
 * providers. The factory instance only stores the providers. Each get() call routes through
 * provideInstance, which fetches one scheduler and one manager and constructs a new
 * GetActiveUpload.
 */
package com.dailymotion.upload.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetActiveUpload_Factory implements Factory<GetActiveUpload> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CurrentUploadManager> currentUploadManagerProvider;

  public GetActiveUpload_Factory(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.currentUploadManagerProvider = currentUploadManagerProvider;
  }

  @Override
  public GetActiveUpload get() {
    return provideInstance(schedulerProvider, currentUploadManagerProvider);
  }

  public static GetActiveUpload provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new GetActiveUpload(schedulerProvider.get(), currentUploadManagerProvider.get());
  }

  public static GetActiveUpload_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new GetActiveUpload_Factory(schedulerProvider, currentUploadManagerProvider);
  }

  /**
   * For callers with resolved dependencies in hand; no Provider is involved, and the result is the
   * same kind of object get() returns.
   */
  public static GetActiveUpload newGetActiveUpload(Scheduler scheduler,
      CurrentUploadManager currentUploadManager) {
    return new GetActiveUpload(scheduler, currentUploadManager);
  }
}
