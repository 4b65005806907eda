/*
 * Builds IsLoggedIn objects for Dagger from a Scheduler, an AccountRepository and an
 * AuthenticationRepository. get() delegates to the static provideInstance, which resolves the
 * three Providers and calls the constructor. create wraps the Providers in a new factory, and
 * newIsLoggedIn skips the Providers for callers holding finished instances.
 */
package com.dailymotion.authentication;

import com.dailymotion.account.repositories.AccountRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IsLoggedIn_Factory implements Factory<IsLoggedIn> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public IsLoggedIn_Factory(Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public IsLoggedIn get() {
    // Arguments follow provideInstance's order: scheduler, account, then authentication. The
    // compiler rejects a swap of the two repository providers because their Provider types differ.
    return provideInstance(schedulerProvider, accountRepositoryProvider, authenticationRepositoryProvider);
  }

  public static IsLoggedIn provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    // The Providers are called left to right, so the Scheduler resolves before either repository,
    // and every call yields a separate IsLoggedIn.
    return new IsLoggedIn(schedulerProvider.get(), accountRepositoryProvider.get(), authenticationRepositoryProvider.get());
  }

  public static IsLoggedIn_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new IsLoggedIn_Factory(schedulerProvider, accountRepositoryProvider, authenticationRepositoryProvider);
  }

  /**
   * Touches no factory field, so it works without any Provider and can be called statically.
   */
  public static IsLoggedIn newIsLoggedIn(Scheduler scheduler, AccountRepository accountRepository,
      AuthenticationRepository authenticationRepository) {
    return new IsLoggedIn(scheduler, accountRepository, authenticationRepository);
  }
}
