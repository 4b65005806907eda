/*
 * Creates CurrentUploadManager objects from a Logger, an AccountRepository and a
 * LocalUploadInfoRepository, each held as a Provider. get() delegates to provideInstance, which
 * resolves the three providers left to right and passes the results to the constructor in that
 * same order. Every get() here constructs a new CurrentUploadManager; other factories in this
 * package that take a Provider<CurrentUploadManager> receive whatever instance that provider
 * returns.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.Logger;
import com.dailymotion.account.repositories.AccountRepository;
import com.dailymotion.upload.LocalUploadInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentUploadManager_Factory implements Factory<CurrentUploadManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider;

  /**
   * No null checks: a null provider is stored as is and only fails with NullPointerException when
   * get() runs.
   */
  public CurrentUploadManager_Factory(Provider<Logger> loggerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.localUploadInfoRepositoryProvider = localUploadInfoRepositoryProvider;
  }

  @Override
  public CurrentUploadManager get() {
    return provideInstance(loggerProvider, accountRepositoryProvider,
        localUploadInfoRepositoryProvider);
  }

  public static CurrentUploadManager provideInstance(Provider<Logger> loggerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider) {
    return new CurrentUploadManager(loggerProvider.get(), accountRepositoryProvider.get(),
        localUploadInfoRepositoryProvider.get());
  }

  /**
   * Providers are stored, not called, so building the factory does not require the logger or
   * repositories to be available yet.
   */
  public static CurrentUploadManager_Factory create(Provider<Logger> loggerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider) {
    return new CurrentUploadManager_Factory(loggerProvider, accountRepositoryProvider,
        localUploadInfoRepositoryProvider);
  }

  public static CurrentUploadManager newCurrentUploadManager(Logger logger,
      AccountRepository accountRepository,
      LocalUploadInfoRepository localUploadInfoRepository) {
    return new CurrentUploadManager(logger, accountRepository, localUploadInfoRepository);
  }
}
