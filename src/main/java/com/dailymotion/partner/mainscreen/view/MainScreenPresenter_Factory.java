/*
 * Builds MainScreenPresenter instances from a view and an IsLoggedIn check. The Factory get() path
 * resolves both providers, while newMainScreenPresenter takes values the caller already holds.
 */
package com.dailymotion.partner.mainscreen.view;

import com.dailymotion.authentication.IsLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenPresenter_Factory implements Factory<MainScreenPresenter> {
  private final Provider<MainScreenContract.View> viewProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  public MainScreenPresenter_Factory(
      Provider<MainScreenContract.View> viewProvider,
      Provider<IsLoggedIn> isLoggedInProvider) {
    this.viewProvider = viewProvider;
    this.isLoggedInProvider = isLoggedInProvider;
  }

  @Override
  public MainScreenPresenter get() {
    return provideInstance(viewProvider, isLoggedInProvider);
  }

  public static MainScreenPresenter provideInstance(
      Provider<MainScreenContract.View> viewProvider,
      Provider<IsLoggedIn> isLoggedInProvider) {
    // Java evaluates arguments left to right, so the view provider is resolved before the
    // IsLoggedIn provider, and every call constructs a new presenter.
    return new MainScreenPresenter(viewProvider.get(), isLoggedInProvider.get());
  }

  public static MainScreenPresenter_Factory create(
      Provider<MainScreenContract.View> viewProvider,
      Provider<IsLoggedIn> isLoggedInProvider) {
    return new MainScreenPresenter_Factory(viewProvider, isLoggedInProvider);
  }

  /**
   * Skips the providers entirely and passes the caller's values straight to the constructor.
   */
  public static MainScreenPresenter newMainScreenPresenter(MainScreenContract.View view,
      IsLoggedIn isLoggedIn) {
    return new MainScreenPresenter(view, isLoggedIn);
  }
}
