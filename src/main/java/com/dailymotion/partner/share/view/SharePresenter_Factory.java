/*
 * Builds SharePresenter objects for Dagger from eight dependencies: the share view, a logged-in
 * check, an upload-queue-full check, faulty-upload deletion, last-initialized and current upload
 * info lookups, a video file helper and the upload use case. create stores the eight providers,
 * get delegates to provideInstance, and provideInstance resolves each provider once and passes the
 * results to the presenter constructor. newSharePresenter takes already-resolved values for
 * callers outside the provider graph.
 */
package com.dailymotion.partner.share.view;

import com.dailymotion.authentication.IsLoggedIn;
import com.dailymotion.partner.upload.service.VideoFileHelper;
import com.dailymotion.upload.usecases.DeleteFaultyUpload;
import com.dailymotion.upload.usecases.GetCurrentUploadInfo;
import com.dailymotion.upload.usecases.GetLastInitializedUploadInfo;
import com.dailymotion.upload.usecases.IsUploadQueueFull;
import com.dailymotion.upload.usecases.UploadVideoFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<ShareContract.View> viewProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<IsUploadQueueFull> isUploadQueueFullProvider;

  private final Provider<DeleteFaultyUpload> deleteFaultyUploadProvider;

  /**
   * Holds a provider of GetLastInitializedUploadInfo, and the matching constructor parameter is
   * named lastInitializedUploadInfo rather than following the get-prefix used for the
   * current-upload lookup.
   */
  private final Provider<GetLastInitializedUploadInfo> lastInitializedUploadInfoProvider;

  private final Provider<GetCurrentUploadInfo> getCurrentUploadInfoProvider;

  private final Provider<VideoFileHelper> videoFileHelperProvider;

  private final Provider<UploadVideoFile> uploadVideoFileProvider;

  public SharePresenter_Factory(Provider<ShareContract.View> viewProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<IsUploadQueueFull> isUploadQueueFullProvider,
      Provider<DeleteFaultyUpload> deleteFaultyUploadProvider,
      Provider<GetLastInitializedUploadInfo> lastInitializedUploadInfoProvider,
      Provider<GetCurrentUploadInfo> getCurrentUploadInfoProvider,
      Provider<VideoFileHelper> videoFileHelperProvider,
      Provider<UploadVideoFile> uploadVideoFileProvider) {
    this.viewProvider = viewProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.isUploadQueueFullProvider = isUploadQueueFullProvider;
    this.deleteFaultyUploadProvider = deleteFaultyUploadProvider;
    this.lastInitializedUploadInfoProvider = lastInitializedUploadInfoProvider;
    this.getCurrentUploadInfoProvider = getCurrentUploadInfoProvider;
    this.videoFileHelperProvider = videoFileHelperProvider;
    this.uploadVideoFileProvider = uploadVideoFileProvider;
  }

  @Override
  public SharePresenter get() {
    // No presenter is stored between calls, so every get builds a new SharePresenter and asks all
    // eight providers again.
    return provideInstance(viewProvider, isLoggedInProvider, isUploadQueueFullProvider, deleteFaultyUploadProvider, lastInitializedUploadInfoProvider, getCurrentUploadInfoProvider, videoFileHelperProvider, uploadVideoFileProvider);
  }

  public static SharePresenter provideInstance(Provider<ShareContract.View> viewProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<IsUploadQueueFull> isUploadQueueFullProvider,
      Provider<DeleteFaultyUpload> deleteFaultyUploadProvider,
      Provider<GetLastInitializedUploadInfo> lastInitializedUploadInfoProvider,
      Provider<GetCurrentUploadInfo> getCurrentUploadInfoProvider,
      Provider<VideoFileHelper> videoFileHelperProvider,
      Provider<UploadVideoFile> uploadVideoFileProvider) {
    // Providers are resolved left to right in exactly the constructor's parameter order; several
    // parameters are distinct upload use case types, so a swapped argument would fail to compile
    // only where the types differ, and the order must be kept in step with create, the constructor
    // of this factory and newSharePresenter.
    return new SharePresenter(viewProvider.get(), isLoggedInProvider.get(), isUploadQueueFullProvider.get(), deleteFaultyUploadProvider.get(), lastInitializedUploadInfoProvider.get(), getCurrentUploadInfoProvider.get(), videoFileHelperProvider.get(), uploadVideoFileProvider.get());
  }

  public static SharePresenter_Factory create(Provider<ShareContract.View> viewProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<IsUploadQueueFull> isUploadQueueFullProvider,
      Provider<DeleteFaultyUpload> deleteFaultyUploadProvider,
      Provider<GetLastInitializedUploadInfo> lastInitializedUploadInfoProvider,
      Provider<GetCurrentUploadInfo> getCurrentUploadInfoProvider,
      Provider<VideoFileHelper> videoFileHelperProvider,
      Provider<UploadVideoFile> uploadVideoFileProvider) {
    // Only captures the providers; nothing is resolved until get is called, so a provider that
    // fails surfaces its error at presenter creation rather than here.
    return new SharePresenter_Factory(viewProvider, isLoggedInProvider, isUploadQueueFullProvider, deleteFaultyUploadProvider, lastInitializedUploadInfoProvider, getCurrentUploadInfoProvider, videoFileHelperProvider, uploadVideoFileProvider);
  }

  public static SharePresenter newSharePresenter(ShareContract.View view, IsLoggedIn isLoggedIn,
      IsUploadQueueFull isUploadQueueFull, DeleteFaultyUpload deleteFaultyUpload,
      GetLastInitializedUploadInfo lastInitializedUploadInfo,
      GetCurrentUploadInfo getCurrentUploadInfo, VideoFileHelper videoFileHelper,
      UploadVideoFile uploadVideoFile) {
    // Mirrors provideInstance with plain values in the same argument order, letting callers build
    // a presenter without any providers.
    return new SharePresenter(view, isLoggedIn, isUploadQueueFull, deleteFaultyUpload, lastInitializedUploadInfo, getCurrentUploadInfo, videoFileHelper, uploadVideoFile);
  }
}
