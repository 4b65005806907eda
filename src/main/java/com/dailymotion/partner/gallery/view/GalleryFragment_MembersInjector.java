/*
 * Fills three fields of an existing GalleryFragment: its presenter, animation helper and tracker.
 * injectMembers pulls each from its provider and hands it to a static setter; the setters are also
 * public, so a caller can set one field alone with a ready object.
 */
package com.dailymotion.partner.gallery.view;

import com.dailymotion.partner.ui.AnimationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<GalleryContract.Presenter> presenterProvider;

  private final Provider<AnimationHelper> animationHelperProvider;

  private final Provider<GalleryTracker> trackerProvider;

  public GalleryFragment_MembersInjector(Provider<GalleryContract.Presenter> presenterProvider,
      Provider<AnimationHelper> animationHelperProvider, Provider<GalleryTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.animationHelperProvider = animationHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<GalleryContract.Presenter> presenterProvider,
      Provider<AnimationHelper> animationHelperProvider, Provider<GalleryTracker> trackerProvider) {
    return new GalleryFragment_MembersInjector(presenterProvider, animationHelperProvider, trackerProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // Fields are set in the order presenter, animation helper, tracker; each provider is asked
    // once per call, so every injection gets whatever those providers currently yield.
    injectPresenter(instance, presenterProvider.get());
    injectAnimationHelper(instance, animationHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(GalleryFragment instance, GalleryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnimationHelper(GalleryFragment instance,
      AnimationHelper animationHelper) {
    instance.animationHelper = animationHelper;
  }

  /**
   * Direct field write, so tracker must not be private.
   */
  public static void injectTracker(GalleryFragment instance, GalleryTracker tracker) {
    instance.tracker = tracker;
  }
}
