/*
 * Builds FetchProcessingState objects for a Dagger graph from providers of a Scheduler, a
 * CurrentUploadManager and a ProcessingStateRepository. create wraps the three providers in a
 * factory. get forwards them to provideInstance, which resolves each provider once and passes the
 * values to the constructor in that order. newFetchProcessingState takes already resolved values
 * for callers outside the provider path.
 */
package com.dailymotion.videos;

import com.dailymotion.upload.ProcessingStateRepository;
import com.dailymotion.upload.usecases.CurrentUploadManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FetchProcessingState_Factory implements Factory<FetchProcessingState> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CurrentUploadManager> currentUploadManagerProvider;

  private final Provider<ProcessingStateRepository> processingStateRepositoryProvider;

  /**
   * The providers are only stored here, and resolving them waits until each get call.
   */
  public FetchProcessingState_Factory(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider,
      Provider<ProcessingStateRepository> processingStateRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.currentUploadManagerProvider = currentUploadManagerProvider;
    this.processingStateRepositoryProvider = processingStateRepositoryProvider;
  }

  @Override
  public FetchProcessingState get() {
    // Nothing is cached, so every call resolves the providers again and returns a separate
    // FetchProcessingState.
    return provideInstance(schedulerProvider, currentUploadManagerProvider, processingStateRepositoryProvider);
  }

  public static FetchProcessingState provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider,
      Provider<ProcessingStateRepository> processingStateRepositoryProvider) {
    // Provider results go to the constructor by position, scheduler first, so this call must
    // follow the constructor's parameter order.
    return new FetchProcessingState(schedulerProvider.get(), currentUploadManagerProvider.get(), processingStateRepositoryProvider.get());
  }

  public static FetchProcessingState_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider,
      Provider<ProcessingStateRepository> processingStateRepositoryProvider) {
    return new FetchProcessingState_Factory(schedulerProvider, currentUploadManagerProvider, processingStateRepositoryProvider);
  }

  public static FetchProcessingState newFetchProcessingState(Scheduler scheduler,
      CurrentUploadManager currentUploadManager,
      ProcessingStateRepository processingStateRepository) {
    return new FetchProcessingState(scheduler, currentUploadManager, processingStateRepository);
  }
}
