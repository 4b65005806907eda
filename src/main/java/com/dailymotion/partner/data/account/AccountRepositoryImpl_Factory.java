/*
 * Dagger factory for AccountRepositoryImpl. get and provideInstance resolve the requester, DAO and
 * mapper providers in that order on every call and pass the results to the constructor, so each
 * call yields a new repository, and any scoping comes from the providers. newAccountRepositoryImpl
 * takes dependencies that are already resolved.
 */
package com.dailymotion.partner.data.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  /**
   * Providers are stored, not resolved, so their dependencies are fetched only when get runs.
   */
  private final Provider<AccountInfoRequester> accountInfoRequesterProvider;

  private final Provider<AccountDao> daoProvider;

  private final Provider<AccountMapper> mapperProvider;

  public AccountRepositoryImpl_Factory(
      Provider<AccountInfoRequester> accountInfoRequesterProvider,
      Provider<AccountDao> daoProvider,
      Provider<AccountMapper> mapperProvider) {
    this.accountInfoRequesterProvider = accountInfoRequesterProvider;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    return provideInstance(accountInfoRequesterProvider, daoProvider, mapperProvider);
  }

  public static AccountRepositoryImpl provideInstance(
      Provider<AccountInfoRequester> accountInfoRequesterProvider, Provider<AccountDao> daoProvider,
      Provider<AccountMapper> mapperProvider) {
    // Argument order is requester, then DAO, then mapper, matching the constructor call in
    // newAccountRepositoryImpl.
    return new AccountRepositoryImpl(accountInfoRequesterProvider.get(), daoProvider.get(), mapperProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      Provider<AccountInfoRequester> accountInfoRequesterProvider, Provider<AccountDao> daoProvider,
      Provider<AccountMapper> mapperProvider) {
    return new AccountRepositoryImpl_Factory(accountInfoRequesterProvider, daoProvider, mapperProvider);
  }

  public static AccountRepositoryImpl newAccountRepositoryImpl(
      AccountInfoRequester accountInfoRequester, AccountDao dao, AccountMapper mapper) {
    return new AccountRepositoryImpl(accountInfoRequester, dao, mapper);
  }
}
