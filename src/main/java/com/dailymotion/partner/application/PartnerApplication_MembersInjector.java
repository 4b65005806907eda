/*
 * Fills six fields of an already-constructed PartnerApplication with objects resolved from
 * Providers. The fields are two Android injectors (for activities and for services), a JobCreator,
 * a BugTracker, an AmplitudeEventTracker and a Tracking. injectMembers resolves each Provider once
 * and hands the value to a matching static inject method that assigns the field directly. Those
 * static methods can also be called one at a time with hand-made values. Because they write the
 * fields from another class in the same package, PartnerApplication must keep those fields
 * non-private.
 */
package com.dailymotion.partner.application;

import android.app.Activity;
import android.app.Service;

import com.dailymotion.partner_tracking.AmplitudeEventTracker;
import com.dailymotion.shared.eventbus.Tracking;
import com.dailymotion.shared.model.utils.BugTracker;
import com.evernote.android.job.JobCreator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PartnerApplication_MembersInjector implements MembersInjector<PartnerApplication> {
  /**
   * Holds a Provider of a dispatcher typed on Activity; its value ends up in
   * PartnerApplication.activityInjector.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Service-side counterpart of the activity dispatcher, written to
   * PartnerApplication.serviceInjector.
   */
  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<JobCreator> jobCreatorProvider;

  private final Provider<BugTracker> bugTrackerProvider;

  private final Provider<AmplitudeEventTracker> amplitudeProvider;

  private final Provider<Tracking> trackingProvider;

  public PartnerApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<JobCreator> jobCreatorProvider, Provider<BugTracker> bugTrackerProvider,
      Provider<AmplitudeEventTracker> amplitudeProvider, Provider<Tracking> trackingProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.jobCreatorProvider = jobCreatorProvider;
    this.bugTrackerProvider = bugTrackerProvider;
    this.amplitudeProvider = amplitudeProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers rather
   * than this class.
   */
  public static MembersInjector<PartnerApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<JobCreator> jobCreatorProvider, Provider<BugTracker> bugTrackerProvider,
      Provider<AmplitudeEventTracker> amplitudeProvider, Provider<Tracking> trackingProvider) {
    return new PartnerApplication_MembersInjector(
        activityInjectorProvider,
        serviceInjectorProvider,
        jobCreatorProvider,
        bugTrackerProvider,
        amplitudeProvider,
        trackingProvider);
  }

  @Override
  public void injectMembers(PartnerApplication instance) {
    // Fields are written in a fixed order: activity injector, service injector, job creator, bug
    // tracker, amplitude, tracking. A Provider that throws stops the sequence, leaving later
    // fields unassigned.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectJobCreator(instance, jobCreatorProvider.get());
    injectBugTracker(instance, bugTrackerProvider.get());
    injectAmplitude(instance, amplitudeProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Plain field assignment, with no null check; whatever value is passed replaces the current
   * field.
   */
  public static void injectActivityInjector(PartnerApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectServiceInjector(PartnerApplication instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectJobCreator(PartnerApplication instance, JobCreator jobCreator) {
    instance.jobCreator = jobCreator;
  }

  public static void injectBugTracker(PartnerApplication instance, BugTracker bugTracker) {
    instance.bugTracker = bugTracker;
  }

  /**
   * Writes the AmplitudeEventTracker into the field named amplitude, the same name the Provider
   * field uses here.
   */
  public static void injectAmplitude(PartnerApplication instance, AmplitudeEventTracker amplitude) {
    instance.amplitude = amplitude;
  }

  public static void injectTracking(PartnerApplication instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
