/*
 * Creates GetUploadProgress objects from a Scheduler and an UploadManager, the same pair of
 * dependencies the cancel and crash-recovery factories take. The providers are kept in final
 * fields and read only when get() reaches provideInstance, which builds a new GetUploadProgress
 * per call.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.upload.UploadManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUploadProgress_Factory implements Factory<GetUploadProgress> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  public GetUploadProgress_Factory(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public GetUploadProgress get() {
    return provideInstance(schedulerProvider, uploadManagerProvider);
  }

  public static GetUploadProgress provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new GetUploadProgress(schedulerProvider.get(), uploadManagerProvider.get());
  }

  public static GetUploadProgress_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new GetUploadProgress_Factory(schedulerProvider, uploadManagerProvider);
  }

  /**
   * Direct construction path for code that already holds a scheduler and an upload manager.
   */
  public static GetUploadProgress newGetUploadProgress(Scheduler scheduler,
      UploadManager uploadManager) {
    return new GetUploadProgress(scheduler, uploadManager);
  }
}
