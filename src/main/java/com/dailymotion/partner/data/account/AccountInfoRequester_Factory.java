/*
 * Dagger factory for AccountInfoRequester: get resolves the Apollo provider on every call and
 * builds a new requester each time, with no caching here, while newAccountInfoRequester takes an
 * Apollo the caller already holds.
 */
package com.dailymotion.partner.data.account;

import com.dailymotion.shared.apollo.Apollo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoRequester_Factory implements Factory<AccountInfoRequester> {
  private final Provider<Apollo> apolloProvider;

  public AccountInfoRequester_Factory(Provider<Apollo> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public AccountInfoRequester get() {
    return provideInstance(apolloProvider);
  }

  public static AccountInfoRequester provideInstance(Provider<Apollo> apolloProvider) {
    return new AccountInfoRequester(apolloProvider.get());
  }

  public static AccountInfoRequester_Factory create(Provider<Apollo> apolloProvider) {
    return new AccountInfoRequester_Factory(apolloProvider);
  }

  public static AccountInfoRequester newAccountInfoRequester(Apollo apollo) {
    return new AccountInfoRequester(apollo);
  }
}
