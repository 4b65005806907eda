/*
 * Builds RefreshRecentUploads objects for a Dagger graph from providers of a Scheduler, a
 * DailymotionVideoRepository, an IsLoggedIn and an AccountRepository. The constructor keeps the
 * providers unresolved. get routes through provideInstance, which resolves each of them once and
 * passes the values to the RefreshRecentUploads constructor in declared order. create is the
 * static way to obtain the factory, and newRefreshRecentUploads builds an instance from values the
 * caller already has.
 */
package com.dailymotion.videos;

import com.dailymotion.account.repositories.AccountRepository;
import com.dailymotion.authentication.IsLoggedIn;
import com.dailymotion.upload.DailymotionVideoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RefreshRecentUploads_Factory implements Factory<RefreshRecentUploads> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DailymotionVideoRepository> dailymotionVideosRepositoryProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public RefreshRecentUploads_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideosRepositoryProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // No provider is touched here, and all resolution happens later in get.
    this.schedulerProvider = schedulerProvider;
    this.dailymotionVideosRepositoryProvider = dailymotionVideosRepositoryProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public RefreshRecentUploads get() {
    // Returns a fresh RefreshRecentUploads on each call, and no instance is retained.
    return provideInstance(schedulerProvider, dailymotionVideosRepositoryProvider, isLoggedInProvider, accountRepositoryProvider);
  }

  public static RefreshRecentUploads provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideosRepositoryProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Java evaluates these arguments left to right, so the scheduler provider is queried first and
    // an exception from any provider skips construction.
    return new RefreshRecentUploads(schedulerProvider.get(), dailymotionVideosRepositoryProvider.get(), isLoggedInProvider.get(), accountRepositoryProvider.get());
  }

  public static RefreshRecentUploads_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideosRepositoryProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new RefreshRecentUploads_Factory(schedulerProvider, dailymotionVideosRepositoryProvider, isLoggedInProvider, accountRepositoryProvider);
  }

  public static RefreshRecentUploads newRefreshRecentUploads(Scheduler scheduler,
      DailymotionVideoRepository dailymotionVideosRepository, IsLoggedIn isLoggedIn,
      AccountRepository accountRepository) {
    return new RefreshRecentUploads(scheduler, dailymotionVideosRepository, isLoggedIn, accountRepository);
  }
}
