/*
 * Builds GetAccessToken objects for Dagger by pairing a Scheduler with an
 * AuthenticationRepository. get() hands off to the static provideInstance, which pulls one value
 * from each Provider and calls the constructor. newGetAccessToken does the same from values the
 * caller already holds.
 */
package com.dailymotion.authentication;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetAccessToken_Factory implements Factory<GetAccessToken> {
  /**
   * Kept as a Provider rather than a Scheduler, so resolution waits until get() runs and follows
   * whatever scoping the binding has.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public GetAccessToken_Factory(Provider<Scheduler> schedulerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public GetAccessToken get() {
    // Each call constructs a new GetAccessToken; whether its collaborators are shared depends only
    // on what the Providers return.
    return provideInstance(schedulerProvider, authenticationRepositoryProvider);
  }

  public static GetAccessToken provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new GetAccessToken(schedulerProvider.get(), authenticationRepositoryProvider.get());
  }

  public static GetAccessToken_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new GetAccessToken_Factory(schedulerProvider, authenticationRepositoryProvider);
  }

  public static GetAccessToken newGetAccessToken(Scheduler scheduler,
      AuthenticationRepository authenticationRepository) {
    return new GetAccessToken(scheduler, authenticationRepository);
  }
}
