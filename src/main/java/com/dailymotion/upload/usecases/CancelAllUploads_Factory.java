/*
 * Builds CancelAllUploads objects for Dagger's Factory interface from a Scheduler provider and an
 * UploadManager provider. create stores the two providers without calling them. Each later get()
 * goes through provideInstance, which asks both providers for a value, scheduler first, and passes
 * them to a new CancelAllUploads. newCancelAllUploads skips providers for callers that already
 * hold both dependencies.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.upload.UploadManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CancelAllUploads_Factory implements Factory<CancelAllUploads> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  public CancelAllUploads_Factory(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public CancelAllUploads get() {
    return provideInstance(schedulerProvider, uploadManagerProvider);
  }

  public static CancelAllUploads provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    // Each call constructs a fresh CancelAllUploads, and both providers are read again every time.
    return new CancelAllUploads(schedulerProvider.get(), uploadManagerProvider.get());
  }

  public static CancelAllUploads_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new CancelAllUploads_Factory(schedulerProvider, uploadManagerProvider);
  }

  public static CancelAllUploads newCancelAllUploads(Scheduler scheduler,
      UploadManager uploadManager) {
    return new CancelAllUploads(scheduler, uploadManager);
  }
}
