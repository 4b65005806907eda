/*
 * Supplies an AccountInfoRequester by fetching an Apollo from its provider and passing it to the
 * module's provideAccountTypeRequester method. Control runs from get to the static
 * provideInstance, which resolves Apollo, and then to the static proxy, which calls the module.
 * Callers that already hold an Apollo can call the proxy directly and skip the provider.
 */
package com.dailymotion.partner.injection;

import com.dailymotion.partner.data.account.AccountInfoRequester;
import com.dailymotion.shared.apollo.Apollo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountTypeRequesterFactory
    implements Factory<AccountInfoRequester> {
  private final AppModule module;

  /**
   * Apollo is resolved again on every get call, so that provider's own scoping decides whether
   * requesters share one client.
   */
  private final Provider<Apollo> apolloProvider;

  public AppModule_ProvideAccountTypeRequesterFactory(
      AppModule module, Provider<Apollo> apolloProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public AccountInfoRequester get() {
    return provideInstance(module, apolloProvider);
  }

  public static AccountInfoRequester provideInstance(
      AppModule module, Provider<Apollo> apolloProvider) {
    return proxyProvideAccountTypeRequester(module, apolloProvider.get());
  }

  public static AppModule_ProvideAccountTypeRequesterFactory create(
      AppModule module, Provider<Apollo> apolloProvider) {
    return new AppModule_ProvideAccountTypeRequesterFactory(module, apolloProvider);
  }

  /**
   * If the module returns null, this throws a NullPointerException with the message below instead
   * of handing null to injected code.
   */
  public static AccountInfoRequester proxyProvideAccountTypeRequester(
      AppModule instance, Apollo apollo) {
    return Preconditions.checkNotNull(
        instance.provideAccountTypeRequester(apollo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
