/*
 * Fills a SettingsFragment's presenter and settings tracker from two Dagger providers, the
 * presenter first and the tracker second. The static setters write the fragment's fields directly,
 * so callers holding resolved values can set one field without going through the providers.
 */
package com.dailymotion.partner.settings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsContract.Presenter> presenterProvider;

  private final Provider<SettingsTracker> settingsTrackerProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsContract.Presenter> presenterProvider,
      Provider<SettingsTracker> settingsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<SettingsTracker> settingsTrackerProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, settingsTrackerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Both providers are asked again on every injectMembers call, and a repeat injection replaces
    // the fragment's earlier presenter and tracker.
    injectPresenter(instance, presenterProvider.get());
    injectSettingsTracker(instance, settingsTrackerProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance,
      SettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettingsTracker(SettingsFragment instance,
      SettingsTracker settingsTracker) {
    instance.settingsTracker = settingsTracker;
  }
}
