/*
 * Sets the presenter and tracker fields of a VideoDetailsActivity after the activity exists, by
 * asking the two stored providers for values inside injectMembers(). Each provider is called once
 * per injectMembers() call, presenter first. Each static inject method writes a single field
 * without checks.
 */
package com.dailymotion.partner.videodetails.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsActivity_MembersInjector implements MembersInjector<VideoDetailsActivity> {
  private final Provider<VideoDetailsContract.Presenter> presenterProvider;

  private final Provider<VideoDetailsTracker> trackerProvider;

  /**
   * Storing providers rather than values defers creating the presenter and tracker until
   * injection.
   */
  public VideoDetailsActivity_MembersInjector(
      Provider<VideoDetailsContract.Presenter> presenterProvider,
      Provider<VideoDetailsTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<VideoDetailsActivity> create(
      Provider<VideoDetailsContract.Presenter> presenterProvider,
      Provider<VideoDetailsTracker> trackerProvider) {
    return new VideoDetailsActivity_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(VideoDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(VideoDetailsActivity instance,
      VideoDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(VideoDetailsActivity instance, VideoDetailsTracker tracker) {
    instance.tracker = tracker;
  }
}
