/*
 * Fills the dependency fields of an UploadService that already exists, rather than passing them to
 * a constructor. create() stores eight providers. injectMembers() then pulls one value from each
 * and writes it straight into the matching UploadService field through the static inject methods,
 * so those fields must be reachable from this package. The injector keeps no per-service state, so
 * one injector can fill any number of UploadService objects.
 */
package com.dailymotion.partner.upload.service;

import com.dailymotion.partner.upload.jobs.JobHelper;
import com.dailymotion.shared.apollo.Apollo;
import com.dailymotion.upload.DailymotionVideoRepository;
import com.dailymotion.upload.tracking.CurrentUploadTracker;
import com.dailymotion.upload.usecases.CurrentUploadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  private final Provider<Apollo> apolloProvider;

  private final Provider<Uploader> uploaderProvider;

  private final Provider<UploadNotificationHelper> notificationHelperProvider;

  private final Provider<JobHelper> jobHelperProvider;

  private final Provider<VideoFileHelper> videoFileHelperProvider;

  private final Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider;

  private final Provider<CurrentUploadManager> currentUploadManagerProvider;

  private final Provider<CurrentUploadTracker> trackerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers() runs.
   */
  public UploadService_MembersInjector(Provider<Apollo> apolloProvider,
      Provider<Uploader> uploaderProvider,
      Provider<UploadNotificationHelper> notificationHelperProvider,
      Provider<JobHelper> jobHelperProvider, Provider<VideoFileHelper> videoFileHelperProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider,
      Provider<CurrentUploadTracker> trackerProvider) {
    this.apolloProvider = apolloProvider;
    this.uploaderProvider = uploaderProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.jobHelperProvider = jobHelperProvider;
    this.videoFileHelperProvider = videoFileHelperProvider;
    this.dailymotionVideoRepositoryProvider = dailymotionVideoRepositoryProvider;
    this.currentUploadManagerProvider = currentUploadManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<UploadService>, so callers work only through
   * injectMembers().
   */
  public static MembersInjector<UploadService> create(Provider<Apollo> apolloProvider,
      Provider<Uploader> uploaderProvider,
      Provider<UploadNotificationHelper> notificationHelperProvider,
      Provider<JobHelper> jobHelperProvider, Provider<VideoFileHelper> videoFileHelperProvider,
      Provider<DailymotionVideoRepository> dailymotionVideoRepositoryProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider,
      Provider<CurrentUploadTracker> trackerProvider) {
    return new UploadService_MembersInjector(apolloProvider, uploaderProvider, notificationHelperProvider, jobHelperProvider, videoFileHelperProvider, dailymotionVideoRepositoryProvider, currentUploadManagerProvider, trackerProvider);
  }

  /**
   * Each call fetches values from all eight providers and overwrites the service's fields. Calling
   * it twice replaces whatever the first call set.
   */
  @Override
  public void injectMembers(UploadService instance) {
    // Fields are set one at a time in this order. If a provider throws, the fields assigned before
    // it keep their new values and the later ones are left as they were.
    injectApollo(instance, apolloProvider.get());
    injectUploader(instance, uploaderProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectJobHelper(instance, jobHelperProvider.get());
    injectVideoFileHelper(instance, videoFileHelperProvider.get());
    injectDailymotionVideoRepository(instance, dailymotionVideoRepositoryProvider.get());
    injectCurrentUploadManager(instance, currentUploadManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Each static inject method assigns one field with no checks, so a null argument is stored as
   * null. They also let a caller set a single dependency without going through the providers.
   */
  public static void injectApollo(UploadService instance, Apollo apollo) {
    instance.apollo = apollo;
  }

  public static void injectUploader(UploadService instance, Uploader uploader) {
    instance.uploader = uploader;
  }

  public static void injectNotificationHelper(UploadService instance,
      UploadNotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectJobHelper(UploadService instance, JobHelper jobHelper) {
    instance.jobHelper = jobHelper;
  }

  public static void injectVideoFileHelper(UploadService instance,
      VideoFileHelper videoFileHelper) {
    instance.videoFileHelper = videoFileHelper;
  }

  public static void injectDailymotionVideoRepository(UploadService instance,
      DailymotionVideoRepository dailymotionVideoRepository) {
    instance.dailymotionVideoRepository = dailymotionVideoRepository;
  }

  public static void injectCurrentUploadManager(UploadService instance,
      CurrentUploadManager currentUploadManager) {
    instance.currentUploadManager = currentUploadManager;
  }

  public static void injectTracker(UploadService instance, CurrentUploadTracker tracker) {
    instance.tracker = tracker;
  }
}
