/*
 * Produces GetVideoDetails objects from four dependencies, each held behind a Provider: a
 * Scheduler, a DailymotionVideoRepository, a LocalUploadInfoRepository and an AccountRepository.
 * get() hands all four stored providers to provideInstance. provideInstance resolves them left to
 * right and passes the values in the same order to the GetVideoDetails constructor. Nothing is
 * resolved when the factory itself is built through create, and every get() constructs a new
 * GetVideoDetails.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.account.repositories.AccountRepository;
import com.dailymotion.upload.DailymotionVideoRepository;
import com.dailymotion.upload.LocalUploadInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetVideoDetails_Factory implements Factory<GetVideoDetails> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider;

  private final Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The four dependencies keep one fixed order across this constructor, create, provideInstance
   * and newGetVideoDetails: scheduler, video repository, local repository, account repository.
   */
  public GetVideoDetails_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dailymotionVideoRepositoryProvider = dailymotionVideoRepositoryProvider;
    this.localUploadInfoRepositoryProvider = localUploadInfoRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetVideoDetails get() {
    return provideInstance(schedulerProvider, dailymotionVideoRepositoryProvider, localUploadInfoRepositoryProvider, accountRepositoryProvider);
  }

  public static GetVideoDetails provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Four provider calls per get(); if one throws, the later ones are not called and no
    // GetVideoDetails is built.
    return new GetVideoDetails(schedulerProvider.get(), dailymotionVideoRepositoryProvider.get(), localUploadInfoRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static GetVideoDetails_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<LocalUploadInfoRepository> localUploadInfoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetVideoDetails_Factory(schedulerProvider, dailymotionVideoRepositoryProvider, localUploadInfoRepositoryProvider, accountRepositoryProvider);
  }

  public static GetVideoDetails newGetVideoDetails(Scheduler scheduler,
      DailymotionVideoRepository dailymotionVideoRepository,
      LocalUploadInfoRepository localUploadInfoRepository,
      AccountRepository accountRepository) {
    return new GetVideoDetails(scheduler, dailymotionVideoRepository, localUploadInfoRepository, accountRepository);
  }
}
