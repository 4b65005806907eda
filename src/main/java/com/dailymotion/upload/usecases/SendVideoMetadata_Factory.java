/*
 * Creates SendVideoMetadata objects from a Scheduler, a DailymotionVideoRepository and an
 * AccountRepository, each obtained through a Provider. get() delegates to provideInstance, which
 * calls the three providers in that order and passes their values to a new SendVideoMetadata.
 * create stores providers without resolving them, and newSendVideoMetadata accepts already-built
 * dependencies.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.account.repositories.AccountRepository;
import com.dailymotion.upload.DailymotionVideoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendVideoMetadata_Factory implements Factory<SendVideoMetadata> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Fields are final and set only here, so a factory instance always resolves from the same three
   * providers.
   */
  public SendVideoMetadata_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dailymotionVideoRepositoryProvider = dailymotionVideoRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SendVideoMetadata get() {
    return provideInstance(schedulerProvider, dailymotionVideoRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Every call builds a separate SendVideoMetadata; whether the scheduler or repositories are
   * shared depends only on what the providers return.
   */
  public static SendVideoMetadata provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SendVideoMetadata(schedulerProvider.get(), dailymotionVideoRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static SendVideoMetadata_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SendVideoMetadata_Factory(schedulerProvider, dailymotionVideoRepositoryProvider, accountRepositoryProvider);
  }

  public static SendVideoMetadata newSendVideoMetadata(Scheduler scheduler,
      DailymotionVideoRepository dailymotionVideoRepository,
      AccountRepository accountRepository) {
    return new SendVideoMetadata(scheduler, dailymotionVideoRepository, accountRepository);
  }
}
