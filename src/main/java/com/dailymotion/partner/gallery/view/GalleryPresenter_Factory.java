/*
 * Builds GalleryPresenter from its view and six upload use cases, held as seven providers. get
 * forwards all seven to provideInstance, which resolves each and calls the constructor; create
 * wraps providers in a new factory, and newGalleryPresenter takes resolved objects. Argument order
 * is the same in every path and must match the GalleryPresenter constructor exactly.
 */
package com.dailymotion.partner.gallery.view;

import com.dailymotion.upload.usecases.DeleteFaultyUpload;
import com.dailymotion.upload.usecases.GetCurrentUploadInfo;
import com.dailymotion.upload.usecases.GetLastInitializedUploadInfo;
import com.dailymotion.upload.usecases.IsUploadQueueFull;
import com.dailymotion.upload.usecases.RecoverCrashedUploads;
import com.dailymotion.upload.usecases.UploadVideoFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  /**
   * Each field holds a provider, not a dependency, so nothing is resolved when the factory is
   * built; resolution waits for get.
   */
  private final Provider<GalleryContract.View> viewProvider;

  private final Provider<RecoverCrashedUploads> recoverCrashedUploadsProvider;

  private final Provider<GetCurrentUploadInfo> getCurrentUploadInfoProvider;

  private final Provider<DeleteFaultyUpload> deleteFaultyUploadProvider;

  private final Provider<GetLastInitializedUploadInfo> getLastInitializedUploadInfoProvider;

  private final Provider<IsUploadQueueFull> isUploadQueueFullProvider;

  private final Provider<UploadVideoFile> uploadVideoFileProvider;

  /**
   * The constructor only stores the providers and checks none for null, so a null provider fails
   * later, when provideInstance calls get on it.
   */
  public GalleryPresenter_Factory(Provider<GalleryContract.View> viewProvider,
      Provider<RecoverCrashedUploads> recoverCrashedUploadsProvider,
      Provider<GetCurrentUploadInfo> getCurrentUploadInfoProvider,
      Provider<DeleteFaultyUpload> deleteFaultyUploadProvider,
      Provider<GetLastInitializedUploadInfo> getLastInitializedUploadInfoProvider,
      Provider<IsUploadQueueFull> isUploadQueueFullProvider,
      Provider<UploadVideoFile> uploadVideoFileProvider) {
    this.viewProvider = viewProvider;
    this.recoverCrashedUploadsProvider = recoverCrashedUploadsProvider;
    this.getCurrentUploadInfoProvider = getCurrentUploadInfoProvider;
    this.deleteFaultyUploadProvider = deleteFaultyUploadProvider;
    this.getLastInitializedUploadInfoProvider = getLastInitializedUploadInfoProvider;
    this.isUploadQueueFullProvider = isUploadQueueFullProvider;
    this.uploadVideoFileProvider = uploadVideoFileProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Delegates to the static path so get and direct callers of provideInstance build the
    // presenter the same way.
    return provideInstance(viewProvider, recoverCrashedUploadsProvider, getCurrentUploadInfoProvider, deleteFaultyUploadProvider, getLastInitializedUploadInfoProvider, isUploadQueueFullProvider, uploadVideoFileProvider);
  }

  public static GalleryPresenter provideInstance(Provider<GalleryContract.View> viewProvider,
      Provider<RecoverCrashedUploads> recoverCrashedUploadsProvider,
      Provider<GetCurrentUploadInfo> getCurrentUploadInfoProvider,
      Provider<DeleteFaultyUpload> deleteFaultyUploadProvider,
      Provider<GetLastInitializedUploadInfo> getLastInitializedUploadInfoProvider,
      Provider<IsUploadQueueFull> isUploadQueueFullProvider,
      Provider<UploadVideoFile> uploadVideoFileProvider) {
    // Providers are resolved left to right, view first and the upload-file use case last; a
    // provider that throws stops construction before the presenter exists. Each argument has its
    // own type, so a reordering mistake fails at compile time rather than silently.
    return new GalleryPresenter(viewProvider.get(), recoverCrashedUploadsProvider.get(), getCurrentUploadInfoProvider.get(), deleteFaultyUploadProvider.get(), getLastInitializedUploadInfoProvider.get(), isUploadQueueFullProvider.get(), uploadVideoFileProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories that share a single
   * instance, since each factory must hold the providers it was given.
   */
  public static GalleryPresenter_Factory create(Provider<GalleryContract.View> viewProvider,
      Provider<RecoverCrashedUploads> recoverCrashedUploadsProvider,
      Provider<GetCurrentUploadInfo> getCurrentUploadInfoProvider,
      Provider<DeleteFaultyUpload> deleteFaultyUploadProvider,
      Provider<GetLastInitializedUploadInfo> getLastInitializedUploadInfoProvider,
      Provider<IsUploadQueueFull> isUploadQueueFullProvider,
      Provider<UploadVideoFile> uploadVideoFileProvider) {
    return new GalleryPresenter_Factory(viewProvider, recoverCrashedUploadsProvider, getCurrentUploadInfoProvider, deleteFaultyUploadProvider, getLastInitializedUploadInfoProvider, isUploadQueueFullProvider, uploadVideoFileProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold all seven objects.
   */
  public static GalleryPresenter newGalleryPresenter(GalleryContract.View view,
      RecoverCrashedUploads recoverCrashedUploads, GetCurrentUploadInfo getCurrentUploadInfo,
      DeleteFaultyUpload deleteFaultyUpload,
      GetLastInitializedUploadInfo getLastInitializedUploadInfo,
      IsUploadQueueFull isUploadQueueFull, UploadVideoFile uploadVideoFile) {
    return new GalleryPresenter(view, recoverCrashedUploads, getCurrentUploadInfo, deleteFaultyUpload, getLastInitializedUploadInfo, isUploadQueueFull, uploadVideoFile);
  }
}
