/*
 * Fills the two injectable fields of a SettingsActivity from Dagger providers: injectMembers asks
 * each provider for one value and passes it to the matching static setter, the fragment injector
 * first and the tracker second. The setters assign the activity's fields directly, so those fields
 * must stay visible inside this package.
 */
package com.dailymotion.partner.settings.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SettingsTracker> trackerProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SettingsTracker> trackerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SettingsTracker> trackerProvider) {
    return new SettingsActivity_MembersInjector(fragmentInjectorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each call to injectMembers asks both providers again, so injecting the same activity twice
    // overwrites both fields with whatever the providers return then.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectFragmentInjector(SettingsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectTracker(SettingsActivity instance, SettingsTracker tracker) {
    instance.tracker = tracker;
  }
}
