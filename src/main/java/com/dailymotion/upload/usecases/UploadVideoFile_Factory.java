/*
 * Builds UploadVideoFile objects for a Dagger graph from four providers: a Scheduler, an
 * AccountRepository, an IsLoggedIn and an UploadManager. The graph gets a factory through create.
 * Each get call then routes through provideInstance, which pulls one value from every provider and
 * hands them to the UploadVideoFile constructor in that fixed order. newUploadVideoFile skips the
 * providers for callers that already hold the four values.
 */
package com.dailymotion.upload.usecases;

import com.dailymotion.account.repositories.AccountRepository;
import com.dailymotion.authentication.IsLoggedIn;
import com.dailymotion.upload.UploadManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UploadVideoFile_Factory implements Factory<UploadVideoFile> {
  /**
   * Providers are stored rather than resolved here, so nothing is pulled from them until get runs.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  public UploadVideoFile_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public UploadVideoFile get() {
    // Each call yields a new UploadVideoFile, since this factory caches no instance.
    return provideInstance(schedulerProvider, accountRepositoryProvider, isLoggedInProvider, uploadManagerProvider);
  }

  public static UploadVideoFile provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<UploadManager> uploadManagerProvider) {
    // Argument order must match the UploadVideoFile constructor, so reordering parameters there
    // needs the same change here.
    return new UploadVideoFile(schedulerProvider.get(), accountRepositoryProvider.get(), isLoggedInProvider.get(), uploadManagerProvider.get());
  }

  public static UploadVideoFile_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new UploadVideoFile_Factory(schedulerProvider, accountRepositoryProvider, isLoggedInProvider, uploadManagerProvider);
  }

  public static UploadVideoFile newUploadVideoFile(Scheduler scheduler,
      AccountRepository accountRepository, IsLoggedIn isLoggedIn, UploadManager uploadManager) {
    return new UploadVideoFile(scheduler, accountRepository, isLoggedIn, uploadManager);
  }
}
