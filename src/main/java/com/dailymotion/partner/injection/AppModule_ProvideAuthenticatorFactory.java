/*
 * Supplies the AuthenticationRepository from AppModule.provideAuthenticator through a chain from
 * get to provideInstance to the proxy that needs only the module.
 */
package com.dailymotion.partner.injection;

import com.dailymotion.authentication.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAuthenticatorFactory
    implements Factory<AuthenticationRepository> {
  private final AppModule module;

  public AppModule_ProvideAuthenticatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationRepository get() {
    return provideInstance(module);
  }

  /**
   * Calls the module on every invocation and caches nothing. Sharing one repository across
   * injections therefore has to come from outside this class.
   */
  public static AuthenticationRepository provideInstance(AppModule module) {
    return proxyProvideAuthenticator(module);
  }

  public static AppModule_ProvideAuthenticatorFactory create(AppModule module) {
    return new AppModule_ProvideAuthenticatorFactory(module);
  }

  /**
   * A null return from the module becomes a NullPointerException here.
   */
  public static AuthenticationRepository proxyProvideAuthenticator(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
