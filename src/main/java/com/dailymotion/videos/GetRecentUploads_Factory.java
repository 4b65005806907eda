/*
 * Builds GetRecentUploads objects for a Dagger graph by combining a Scheduler, a
 * DailymotionVideoRepository, a LocalUploadInfoRepository and an AccountRepository. The four
 * providers are stored at construction. get hands them to provideInstance, which calls get on each
 * one and passes the results to the GetRecentUploads constructor. create is the static entry point
 * that builds the factory, while newGetRecentUploads constructs the use case directly from values
 * already in hand.
 */
package com.dailymotion.videos;

import com.dailymotion.account.repositories.AccountRepository;
import com.dailymotion.upload.DailymotionVideoRepository;
import com.dailymotion.upload.LocalUploadInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetRecentUploads_Factory implements Factory<GetRecentUploads> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DailymotionVideoRepository> dailymotionVideosRepositoryProvider;

  private final Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetRecentUploads_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideosRepositoryProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dailymotionVideosRepositoryProvider = dailymotionVideosRepositoryProvider;
    this.localUploadInfoRepositoryProvider = localUploadInfoRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetRecentUploads get() {
    // Every call produces a new GetRecentUploads, since this factory keeps no reference to earlier
    // results.
    return provideInstance(schedulerProvider, dailymotionVideosRepositoryProvider, localUploadInfoRepositoryProvider, accountRepositoryProvider);
  }

  public static GetRecentUploads provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideosRepositoryProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Each provider is asked for exactly one value per instance, in parameter order. Because Java
    // evaluates arguments left to right, a provider that throws stops construction before the
    // constructor runs.
    return new GetRecentUploads(schedulerProvider.get(), dailymotionVideosRepositoryProvider.get(), localUploadInfoRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static GetRecentUploads_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideosRepositoryProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetRecentUploads_Factory(schedulerProvider, dailymotionVideosRepositoryProvider, localUploadInfoRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller is responsible for supplying all four values.
   */
  public static GetRecentUploads newGetRecentUploads(Scheduler scheduler,
      DailymotionVideoRepository dailymotionVideosRepository,
      LocalUploadInfoRepository localUploadInfoRepository, AccountRepository accountRepository) {
    return new GetRecentUploads(scheduler, dailymotionVideosRepository, localUploadInfoRepository, accountRepository);
  }
}
