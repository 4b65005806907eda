/*
 * Builds GetUserAccountInfo use cases for Dagger from a Scheduler and an AccountRepository. get()
 * delegates to provideInstance, which asks both providers for a value on each call, so this
 * factory caches no instance. create wraps providers in a new factory, while newGetUserAccountInfo
 * serves callers that already hold resolved dependencies.
 */
package com.dailymotion.account.usecase;

import com.dailymotion.account.repositories.AccountRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUserAccountInfo_Factory implements Factory<GetUserAccountInfo> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetUserAccountInfo_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetUserAccountInfo get() {
    return provideInstance(schedulerProvider, accountRepositoryProvider);
  }

  public static GetUserAccountInfo provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // The scheduler goes first and the repository second, matching the use case's constructor
    // order.
    return new GetUserAccountInfo(schedulerProvider.get(), accountRepositoryProvider.get());
  }

  public static GetUserAccountInfo_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetUserAccountInfo_Factory(schedulerProvider, accountRepositoryProvider);
  }

  public static GetUserAccountInfo newGetUserAccountInfo(Scheduler scheduler,
      AccountRepository accountRepository) {
    return new GetUserAccountInfo(scheduler, accountRepository);
  }
}
