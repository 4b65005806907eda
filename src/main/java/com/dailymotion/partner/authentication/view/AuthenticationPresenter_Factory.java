/*
 * Builds AuthenticationPresenter objects from a view, a PartnerLogin use case and a Logout use
 * case. get() sends the three stored Providers to the static provideInstance, which resolves each
 * once and calls the constructor. create wraps Providers in a new factory, and
 * newAuthenticationPresenter takes finished instances.
 */
package com.dailymotion.partner.authentication.view;

import com.dailymotion.authentication.Logout;
import com.dailymotion.authentication.PartnerLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationPresenter_Factory implements Factory<AuthenticationPresenter> {
  /**
   * Provides the view contract the presenter is built with; this factory never resolves it until
   * get() runs.
   */
  private final Provider<AuthenticationContract.View> viewProvider;

  private final Provider<PartnerLogin> loginProvider;

  private final Provider<Logout> logoutProvider;

  public AuthenticationPresenter_Factory(Provider<AuthenticationContract.View> viewProvider,
      Provider<PartnerLogin> loginProvider, Provider<Logout> logoutProvider) {
    this.viewProvider = viewProvider;
    this.loginProvider = loginProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public AuthenticationPresenter get() {
    // Each call returns a separate presenter, resolving the view, login and logout Providers again
    // every time.
    return provideInstance(viewProvider, loginProvider, logoutProvider);
  }

  public static AuthenticationPresenter provideInstance(
      Provider<AuthenticationContract.View> viewProvider, Provider<PartnerLogin> loginProvider,
      Provider<Logout> logoutProvider) {
    // Constructor order is view, login, logout, the same order as the parameters of this method.
    return new AuthenticationPresenter(viewProvider.get(), loginProvider.get(), logoutProvider.get());
  }

  public static AuthenticationPresenter_Factory create(
      Provider<AuthenticationContract.View> viewProvider, Provider<PartnerLogin> loginProvider,
      Provider<Logout> logoutProvider) {
    return new AuthenticationPresenter_Factory(viewProvider, loginProvider, logoutProvider);
  }

  public static AuthenticationPresenter newAuthenticationPresenter(
      AuthenticationContract.View view, PartnerLogin partnerLogin, Logout logout) {
    return new AuthenticationPresenter(view, partnerLogin, logout);
  }
}
