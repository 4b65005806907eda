/*
 * Assembles a RecentUploadsPresenter from its view plus eight collaborators, among them the upload
 * tracker and a processing-state fetcher. The factory keeps one provider per dependency, and get()
 * forwards all nine to provideInstance, which resolves each one and calls the presenter
 * constructor. create is a static alternative to the constructor. newRecentUploadsPresenter builds
 * a presenter from values the caller already holds and skips the providers.
 */
package com.dailymotion.partner.recentuploads.view;

import com.dailymotion.upload.usecases.CancelUpload;
import com.dailymotion.upload.usecases.DeleteVideo;
import com.dailymotion.upload.usecases.GetUploadInfo;
import com.dailymotion.upload.usecases.GetUploadProgress;
import com.dailymotion.videos.FetchProcessingState;
import com.dailymotion.videos.GetRecentUploads;
import com.dailymotion.videos.RefreshRecentUploads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentUploadsPresenter_Factory implements Factory<RecentUploadsPresenter> {
  private final Provider<RecentUploadsContract.View> viewProvider;

  private final Provider<GetRecentUploads> getRecentUploadsProvider;

  private final Provider<RefreshRecentUploads> refreshRecentUploadsProvider;

  private final Provider<DeleteVideo> deleteVideoProvider;

  private final Provider<CancelUpload> cancelUploadProvider;

  /**
   * Despite its name, this provider yields a GetUploadProgress, which fills the sixth constructor
   * argument.
   */
  private final Provider<GetUploadProgress> getCurrentProgressProvider;

  private final Provider<RecentUploadsTracker> trackerProvider;

  private final Provider<GetUploadInfo> getUploadInfoProvider;

  private final Provider<FetchProcessingState> fetchProcessingStateProvider;

  /**
   * Only stores the providers and resolves none of them, so no dependency is requested until get()
   * is called.
   */
  public RecentUploadsPresenter_Factory(Provider<RecentUploadsContract.View> viewProvider,
      Provider<GetRecentUploads> getRecentUploadsProvider,
      Provider<RefreshRecentUploads> refreshRecentUploadsProvider,
      Provider<DeleteVideo> deleteVideoProvider, Provider<CancelUpload> cancelUploadProvider,
      Provider<GetUploadProgress> getCurrentProgressProvider,
      Provider<RecentUploadsTracker> trackerProvider,
      Provider<GetUploadInfo> getUploadInfoProvider,
      Provider<FetchProcessingState> fetchProcessingStateProvider) {
    this.viewProvider = viewProvider;
    this.getRecentUploadsProvider = getRecentUploadsProvider;
    this.refreshRecentUploadsProvider = refreshRecentUploadsProvider;
    this.deleteVideoProvider = deleteVideoProvider;
    this.cancelUploadProvider = cancelUploadProvider;
    this.getCurrentProgressProvider = getCurrentProgressProvider;
    this.trackerProvider = trackerProvider;
    this.getUploadInfoProvider = getUploadInfoProvider;
    this.fetchProcessingStateProvider = fetchProcessingStateProvider;
  }

  @Override
  public RecentUploadsPresenter get() {
    // Passes the stored providers in the order of the constructor's parameters. Because
    // provideInstance is static, it can also be called without a factory instance.
    return provideInstance(viewProvider, getRecentUploadsProvider, refreshRecentUploadsProvider, deleteVideoProvider, cancelUploadProvider, getCurrentProgressProvider, trackerProvider, getUploadInfoProvider, fetchProcessingStateProvider);
  }

  public static RecentUploadsPresenter provideInstance(
      Provider<RecentUploadsContract.View> viewProvider,
      Provider<GetRecentUploads> getRecentUploadsProvider,
      Provider<RefreshRecentUploads> refreshRecentUploadsProvider,
      Provider<DeleteVideo> deleteVideoProvider, Provider<CancelUpload> cancelUploadProvider,
      Provider<GetUploadProgress> getCurrentProgressProvider,
      Provider<RecentUploadsTracker> trackerProvider,
      Provider<GetUploadInfo> getUploadInfoProvider,
      Provider<FetchProcessingState> fetchProcessingStateProvider) {
    // Arguments are evaluated left to right, so the view is resolved first and the
    // processing-state fetcher last. If any provider throws, the later ones are not called and no
    // presenter is built. The order must match RecentUploadsPresenter's constructor parameters,
    // since they are positional.
    return new RecentUploadsPresenter(viewProvider.get(), getRecentUploadsProvider.get(), refreshRecentUploadsProvider.get(), deleteVideoProvider.get(), cancelUploadProvider.get(), getCurrentProgressProvider.get(), trackerProvider.get(), getUploadInfoProvider.get(), fetchProcessingStateProvider.get());
  }

  public static RecentUploadsPresenter_Factory create(
      Provider<RecentUploadsContract.View> viewProvider,
      Provider<GetRecentUploads> getRecentUploadsProvider,
      Provider<RefreshRecentUploads> refreshRecentUploadsProvider,
      Provider<DeleteVideo> deleteVideoProvider, Provider<CancelUpload> cancelUploadProvider,
      Provider<GetUploadProgress> getCurrentProgressProvider,
      Provider<RecentUploadsTracker> trackerProvider,
      Provider<GetUploadInfo> getUploadInfoProvider,
      Provider<FetchProcessingState> fetchProcessingStateProvider) {
    // Equivalent to calling the constructor: all nine providers are kept exactly as given, with no
    // null checks.
    return new RecentUploadsPresenter_Factory(viewProvider, getRecentUploadsProvider, refreshRecentUploadsProvider, deleteVideoProvider, cancelUploadProvider, getCurrentProgressProvider, trackerProvider, getUploadInfoProvider, fetchProcessingStateProvider);
  }

  public static RecentUploadsPresenter newRecentUploadsPresenter(RecentUploadsContract.View view,
      GetRecentUploads getRecentUploads, RefreshRecentUploads refreshRecentUploads,
      DeleteVideo deleteVideo, CancelUpload cancelUpload,
      GetUploadProgress getCurrentProgress, RecentUploadsTracker tracker,
      GetUploadInfo getUploadInfo, FetchProcessingState fetchProcessingState) {
    // Takes dependencies that are already resolved, so no provider is involved, yet every call
    // still constructs a new presenter.
    return new RecentUploadsPresenter(view, getRecentUploads, refreshRecentUploads, deleteVideo, cancelUpload, getCurrentProgress, tracker, getUploadInfo, fetchProcessingState);
  }
}
