/*
 * Sets the presenter and tracker fields of an existing AuthenticationActivity. injectMembers
 * resolves both Providers and passes the values to static inject methods, which assign the fields
 * directly and therefore need them to be non-private in the same package.
 */
package com.dailymotion.partner.authentication.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<AuthenticationContract.Presenter> presenterProvider;

  private final Provider<AuthenticationTracker> trackerProvider;

  public AuthenticationActivity_MembersInjector(
      Provider<AuthenticationContract.Presenter> presenterProvider,
      Provider<AuthenticationTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<AuthenticationContract.Presenter> presenterProvider,
      Provider<AuthenticationTracker> trackerProvider) {
    return new AuthenticationActivity_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // The presenter is resolved and assigned before the tracker; a failing presenter Provider
    // leaves the tracker unset.
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(AuthenticationActivity instance,
      AuthenticationContract.Presenter presenter) {
    // Assigns the value as given, so a null presenter is stored without complaint.
    instance.presenter = presenter;
  }

  public static void injectTracker(AuthenticationActivity instance,
      AuthenticationTracker tracker) {
    instance.tracker = tracker;
  }
}
