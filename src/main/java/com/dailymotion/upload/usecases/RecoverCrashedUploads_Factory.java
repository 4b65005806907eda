/*
 * Supplies RecoverCrashedUploads objects built from a Scheduler and an UploadManager. The two
 * providers are stored at creation and read on each get(), via provideInstance. Each call
 * therefore produces a separate RecoverCrashedUploads with freshly requested dependencies.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.upload.UploadManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RecoverCrashedUploads_Factory implements Factory<RecoverCrashedUploads> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  public RecoverCrashedUploads_Factory(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public RecoverCrashedUploads get() {
    return provideInstance(schedulerProvider, uploadManagerProvider);
  }

  public static RecoverCrashedUploads provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new RecoverCrashedUploads(schedulerProvider.get(), uploadManagerProvider.get());
  }

  public static RecoverCrashedUploads_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new RecoverCrashedUploads_Factory(schedulerProvider, uploadManagerProvider);
  }

  /**
   * Takes resolved dependencies and constructs directly, giving the same object as provideInstance
   * without touching any Provider.
   */
  public static RecoverCrashedUploads newRecoverCrashedUploads(Scheduler scheduler,
      UploadManager uploadManager) {
    return new RecoverCrashedUploads(scheduler, uploadManager);
  }
}
