/*
 * Builds DeleteFaultyUpload objects from a Scheduler and a LocalUploadInfoRepository, wrapped in
 * providers so Dagger's Factory interface can create them on demand. get() forwards its stored
 * providers to provideInstance, which calls each provider's get() once and constructs a new
 * DeleteFaultyUpload. create defers dependency lookup, while newDeleteFaultyUpload takes values
 * that are already resolved.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.upload.LocalUploadInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteFaultyUpload_Factory implements Factory<DeleteFaultyUpload> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider;

  public DeleteFaultyUpload_Factory(Provider<Scheduler> schedulerProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.localUploadInfoRepositoryProvider = localUploadInfoRepositoryProvider;
  }

  @Override
  public DeleteFaultyUpload get() {
    return provideInstance(schedulerProvider, localUploadInfoRepositoryProvider);
  }

  public static DeleteFaultyUpload provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider) {
    // Resolves the scheduler before the repository, since Java evaluates constructor arguments
    // left to right.
    return new DeleteFaultyUpload(schedulerProvider.get(), localUploadInfoRepositoryProvider.get());
  }

  public static DeleteFaultyUpload_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider) {
    return new DeleteFaultyUpload_Factory(schedulerProvider, localUploadInfoRepositoryProvider);
  }

  public static DeleteFaultyUpload newDeleteFaultyUpload(Scheduler scheduler,
      LocalUploadInfoRepository localUploadInfoRepository) {
    return new DeleteFaultyUpload(scheduler, localUploadInfoRepository);
  }
}
