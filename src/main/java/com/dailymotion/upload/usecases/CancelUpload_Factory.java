/*
 * Supplies CancelUpload objects through Dagger's Factory interface, built from a Scheduler and an
 * UploadManager. The instance path keeps both providers and resolves them only inside
 * provideInstance, once per get(), so no dependency is fetched when the factory is created.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.upload.UploadManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CancelUpload_Factory implements Factory<CancelUpload> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  public CancelUpload_Factory(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public CancelUpload get() {
    return provideInstance(schedulerProvider, uploadManagerProvider);
  }

  public static CancelUpload provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new CancelUpload(schedulerProvider.get(), uploadManagerProvider.get());
  }

  public static CancelUpload_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new CancelUpload_Factory(schedulerProvider, uploadManagerProvider);
  }

  /**
   * Bypasses providers entirely: the caller passes already-resolved dependencies and gets a new
   * CancelUpload, the same kind of object provideInstance builds.
   */
  public static CancelUpload newCancelUpload(Scheduler scheduler, UploadManager uploadManager) {
    return new CancelUpload(scheduler, uploadManager);
  }
}
