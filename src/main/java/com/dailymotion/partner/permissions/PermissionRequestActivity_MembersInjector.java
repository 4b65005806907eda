/*
 * Gives a PermissionRequestActivity its PermissionsTracker by asking the stored provider for one
 * and writing it into the activity's tracker field.
 */
package com.dailymotion.partner.permissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionRequestActivity_MembersInjector implements MembersInjector<PermissionRequestActivity> {
  private final Provider<PermissionsTracker> trackerProvider;

  public PermissionRequestActivity_MembersInjector(
      Provider<PermissionsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PermissionRequestActivity> create(
      Provider<PermissionsTracker> trackerProvider) {
    return new PermissionRequestActivity_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(PermissionRequestActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be non-private and this class must share the
   * activity's package.
   */
  public static void injectTracker(PermissionRequestActivity instance,
      PermissionsTracker tracker) {
    instance.tracker = tracker;
  }
}
