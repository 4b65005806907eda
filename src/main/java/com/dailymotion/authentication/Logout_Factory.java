/*
 * Builds Logout objects for Dagger from a Scheduler, an AuthenticationRepository and an
 * AccountRepository. get() forwards the stored Providers to the static provideInstance, which
 * resolves them and calls new. Unlike IsLoggedIn and PartnerLogin, the authentication repository
 * comes before the account repository everywhere here, matching the Logout constructor.
 */
package com.dailymotion.authentication;

import com.dailymotion.account.repositories.AccountRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public Logout_Factory(Provider<Scheduler> schedulerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public Logout get() {
    // Provider order must match provideInstance: scheduler, authentication, account.
    return provideInstance(schedulerProvider, authenticationRepositoryProvider, accountRepositoryProvider);
  }

  public static Logout provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Each Provider is asked exactly once per call, and a fresh Logout is returned every time.
    return new Logout(schedulerProvider.get(), authenticationRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static Logout_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new Logout_Factory(schedulerProvider, authenticationRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Takes resolved instances directly, bypassing the stored Providers entirely.
   */
  public static Logout newLogout(Scheduler scheduler,
      AuthenticationRepository authenticationRepository, AccountRepository accountRepository) {
    return new Logout(scheduler, authenticationRepository, accountRepository);
  }
}
