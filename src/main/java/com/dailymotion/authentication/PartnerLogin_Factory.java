/*
 * Builds PartnerLogin objects for Dagger from a Scheduler, an AccountRepository and an
 * AuthenticationRepository. get() passes the three stored Providers to the static provideInstance,
 * which resolves each once and constructs the result. The account repository precedes the
 * authentication repository, matching the PartnerLogin constructor. create builds the factory
 * itself and newPartnerLogin constructs from ready values.
 */
package com.dailymotion.authentication;

import com.dailymotion.account.repositories.AccountRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PartnerLogin_Factory implements Factory<PartnerLogin> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public PartnerLogin_Factory(Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public PartnerLogin get() {
    // Order is scheduler, account, authentication, the same order the constructor below expects.
    return provideInstance(schedulerProvider, accountRepositoryProvider, authenticationRepositoryProvider);
  }

  public static PartnerLogin provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    // A new PartnerLogin comes back on each call; sharing of the Scheduler or repositories rests
    // with the Providers.
    return new PartnerLogin(schedulerProvider.get(), accountRepositoryProvider.get(), authenticationRepositoryProvider.get());
  }

  public static PartnerLogin_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new PartnerLogin_Factory(schedulerProvider, accountRepositoryProvider, authenticationRepositoryProvider);
  }

  /**
   * Needs no factory instance, since it reads none of the Provider fields.
   */
  public static PartnerLogin newPartnerLogin(Scheduler scheduler,
      AccountRepository accountRepository, AuthenticationRepository authenticationRepository) {
    return new PartnerLogin(scheduler, accountRepository, authenticationRepository);
  }
}
