/*
 * Dagger factory for AccountMapper, which has no dependencies, so create returns one shared
 * factory instance while get and newAccountMapper each build a new mapper on every call.
 */
package com.dailymotion.partner.data.account;

import dagger.internal.Factory;

public final class AccountMapper_Factory implements Factory<AccountMapper> {
  private static final AccountMapper_Factory INSTANCE = new AccountMapper_Factory();

  @Override
  public AccountMapper get() {
    return provideInstance();
  }

  public static AccountMapper provideInstance() {
    return new AccountMapper();
  }

  public static AccountMapper_Factory create() {
    return INSTANCE;
  }

  public static AccountMapper newAccountMapper() {
    return new AccountMapper();
  }
}
