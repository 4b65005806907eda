/*
 * Injects the presenter and the tracker into a RecentUploadsFragment. injectMembers resolves both
 * providers and passes the results to static setters that assign the fragment's fields directly.
 */
package com.dailymotion.partner.recentuploads.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentUploadsFragment_MembersInjector implements MembersInjector<RecentUploadsFragment> {
  private final Provider<RecentUploadsContract.Presenter> presenterProvider;

  private final Provider<RecentUploadsTracker> trackerProvider;

  public RecentUploadsFragment_MembersInjector(
      Provider<RecentUploadsContract.Presenter> presenterProvider,
      Provider<RecentUploadsTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<RecentUploadsFragment> create(
      Provider<RecentUploadsContract.Presenter> presenterProvider,
      Provider<RecentUploadsTracker> trackerProvider) {
    return new RecentUploadsFragment_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(RecentUploadsFragment instance) {
    // The presenter is resolved and assigned before the tracker. Both providers are queried again
    // on every call, so re-injecting a fragment overwrites both fields.
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(RecentUploadsFragment instance,
      RecentUploadsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct assignment requires the fragment's tracker field to be non-private and in this package.
   */
  public static void injectTracker(RecentUploadsFragment instance,
      RecentUploadsTracker tracker) {
    instance.tracker = tracker;
  }
}
