/*
 * Produces DeleteVideo objects from three dependencies: a Scheduler, a DailymotionVideoRepository
 * and a CurrentUploadManager, each held behind a Provider. Providers are resolved only inside
 * provideInstance, left to right, and each get() returns a newly constructed DeleteVideo.
 * newDeleteVideo builds the same object from values the caller has already resolved.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.upload.DailymotionVideoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteVideo_Factory implements Factory<DeleteVideo> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider;

  private final Provider<CurrentUploadManager> currentUploadManagerProvider;

  /**
   * Only stores the three providers; none is called until get() runs, so a failing provider
   * surfaces there rather than here.
   */
  public DeleteVideo_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dailymotionVideoRepositoryProvider = dailymotionVideoRepositoryProvider;
    this.currentUploadManagerProvider = currentUploadManagerProvider;
  }

  @Override
  public DeleteVideo get() {
    return provideInstance(schedulerProvider, dailymotionVideoRepositoryProvider, currentUploadManagerProvider);
  }

  /**
   * Static so that code holding providers but no factory instance can build a DeleteVideo exactly
   * as get() does.
   */
  public static DeleteVideo provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new DeleteVideo(schedulerProvider.get(), dailymotionVideoRepositoryProvider.get(), currentUploadManagerProvider.get());
  }

  public static DeleteVideo_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new DeleteVideo_Factory(schedulerProvider, dailymotionVideoRepositoryProvider, currentUploadManagerProvider);
  }

  public static DeleteVideo newDeleteVideo(Scheduler scheduler,
      DailymotionVideoRepository dailymotionVideoRepository,
      CurrentUploadManager currentUploadManager) {
    return new DeleteVideo(scheduler, dailymotionVideoRepository, currentUploadManager);
  }
}
