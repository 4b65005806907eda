/*
 * Builds IsUploadQueueFull objects from a Scheduler, a LocalUploadInfoRepository and an
 * AccountRepository. The factory stores the three providers, and get() forwards them to
 * provideInstance. provideInstance resolves each one once, in declaration order, and constructs a
 * new IsUploadQueueFull. newIsUploadQueueFull is the provider-free path that takes the three
 * values directly.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.account.repositories.AccountRepository;
import com.dailymotion.upload.LocalUploadInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IsUploadQueueFull_Factory implements Factory<IsUploadQueueFull> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public IsUploadQueueFull_Factory(Provider<Scheduler> schedulerProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.localUploadInfoRepositoryProvider = localUploadInfoRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public IsUploadQueueFull get() {
    return provideInstance(schedulerProvider, localUploadInfoRepositoryProvider, accountRepositoryProvider);
  }

  public static IsUploadQueueFull provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // An exception from any provider stops construction at that point; the providers after it are
    // not called.
    return new IsUploadQueueFull(schedulerProvider.get(), localUploadInfoRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Does not call the providers, so an unavailable repository shows up only when get() runs.
   */
  public static IsUploadQueueFull_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new IsUploadQueueFull_Factory(schedulerProvider, localUploadInfoRepositoryProvider, accountRepositoryProvider);
  }

  public static IsUploadQueueFull newIsUploadQueueFull(Scheduler scheduler,
      LocalUploadInfoRepository localUploadInfoRepository, AccountRepository accountRepository) {
    return new IsUploadQueueFull(scheduler, localUploadInfoRepository, accountRepository);
  }
}
