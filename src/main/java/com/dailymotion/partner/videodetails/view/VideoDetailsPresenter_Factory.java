/*
 * Builds VideoDetailsPresenter objects for Dagger from fourteen providers: the screen's view, the
 * upload and video use cases, an access-token getter, category and language helpers, an Android
 * CookieManager and a VideoDetailsTracker. The constructor or create() only stores the providers.
 * get() forwards them to provideInstance(), which asks each provider for one value and calls the
 * presenter's constructor. Nothing is resolved until get() runs, and each get() yields a new
 * presenter. The objects inside a presenter are shared with other presenters only if their
 * providers return the same instances.
 */
package com.dailymotion.partner.videodetails.view;

import android.webkit.CookieManager;

import com.dailymotion.authentication.GetAccessToken;
import com.dailymotion.partner.detail.model.CategoryHelper;
import com.dailymotion.partner.detail.model.LanguageHelper;
import com.dailymotion.upload.usecases.CancelUpload;
import com.dailymotion.upload.usecases.DeleteVideo;
import com.dailymotion.upload.usecases.GetUploadInfo;
import com.dailymotion.upload.usecases.GetUploadProgress;
import com.dailymotion.upload.usecases.GetVideoDetails;
import com.dailymotion.upload.usecases.SendVideoMetadata;
import com.dailymotion.videos.FetchProcessingState;
import com.dailymotion.videos.RefreshRecentUploads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsPresenter_Factory implements Factory<VideoDetailsPresenter> {
  /**
   * The view comes from a provider like every other dependency, so the component holding this
   * factory has to bind a VideoDetailsContract.View.
   */
  private final Provider<VideoDetailsContract.View> viewProvider;

  private final Provider<GetUploadInfo> getUploadInfoProvider;

  private final Provider<GetUploadProgress> getUploadProgressProvider;

  private final Provider<SendVideoMetadata> sendVideoMetadataProvider;

  private final Provider<GetVideoDetails> getVideoDetailsProvider;

  private final Provider<RefreshRecentUploads> refreshRecentUploadsProvider;

  private final Provider<DeleteVideo> deleteVideoProvider;

  private final Provider<CancelUpload> cancelUploadProvider;

  private final Provider<FetchProcessingState> fetchProcessingStateProvider;

  private final Provider<GetAccessToken> getAccessTokenProvider;

  private final Provider<CategoryHelper> categoryHelperProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * This is Android's WebView cookie store type. It arrives through a provider like the use cases,
   * so the binding decides which CookieManager the presenter receives.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<VideoDetailsTracker> trackerProvider;

  /**
   * Only stores the fourteen providers and calls none of them. A provider that throws therefore
   * does so on the first get(), not when the factory is built.
   */
  public VideoDetailsPresenter_Factory(Provider<VideoDetailsContract.View> viewProvider,
      Provider<GetUploadInfo> getUploadInfoProvider,
      Provider<GetUploadProgress> getUploadProgressProvider,
      Provider<SendVideoMetadata> sendVideoMetadataProvider,
      Provider<GetVideoDetails> getVideoDetailsProvider,
      Provider<RefreshRecentUploads> refreshRecentUploadsProvider,
      Provider<DeleteVideo> deleteVideoProvider, Provider<CancelUpload> cancelUploadProvider,
      Provider<FetchProcessingState> fetchProcessingStateProvider,
      Provider<GetAccessToken> getAccessTokenProvider,
      Provider<CategoryHelper> categoryHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<VideoDetailsTracker> trackerProvider) {
    this.viewProvider = viewProvider;
    this.getUploadInfoProvider = getUploadInfoProvider;
    this.getUploadProgressProvider = getUploadProgressProvider;
    this.sendVideoMetadataProvider = sendVideoMetadataProvider;
    this.getVideoDetailsProvider = getVideoDetailsProvider;
    this.refreshRecentUploadsProvider = refreshRecentUploadsProvider;
    this.deleteVideoProvider = deleteVideoProvider;
    this.cancelUploadProvider = cancelUploadProvider;
    this.fetchProcessingStateProvider = fetchProcessingStateProvider;
    this.getAccessTokenProvider = getAccessTokenProvider;
    this.categoryHelperProvider = categoryHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Delegates to the static provideInstance(), so the instance path and the static path build the
   * presenter the same way.
   */
  @Override
  public VideoDetailsPresenter get() {
    return provideInstance(viewProvider, getUploadInfoProvider, getUploadProgressProvider, sendVideoMetadataProvider, getVideoDetailsProvider, refreshRecentUploadsProvider, deleteVideoProvider, cancelUploadProvider, fetchProcessingStateProvider, getAccessTokenProvider, categoryHelperProvider, languageHelperProvider, cookieManagerProvider, trackerProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in parameter order,
   * view first and tracker last. If one throws, the providers before it have already been called
   * and no presenter is made.
   */
  public static VideoDetailsPresenter provideInstance(
      Provider<VideoDetailsContract.View> viewProvider, Provider<GetUploadInfo> getUploadInfoProvider,
      Provider<GetUploadProgress> getUploadProgressProvider,
      Provider<SendVideoMetadata> sendVideoMetadataProvider,
      Provider<GetVideoDetails> getVideoDetailsProvider,
      Provider<RefreshRecentUploads> refreshRecentUploadsProvider,
      Provider<DeleteVideo> deleteVideoProvider, Provider<CancelUpload> cancelUploadProvider,
      Provider<FetchProcessingState> fetchProcessingStateProvider,
      Provider<GetAccessToken> getAccessTokenProvider,
      Provider<CategoryHelper> categoryHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<VideoDetailsTracker> trackerProvider) {
    // Argument positions must match the VideoDetailsPresenter constructor's parameter order. A new
    // dependency has to be added in the same position to the fields, this factory's constructor,
    // create(), get(), provideInstance() and newVideoDetailsPresenter().
    return new VideoDetailsPresenter(viewProvider.get(), getUploadInfoProvider.get(), getUploadProgressProvider.get(), sendVideoMetadataProvider.get(), getVideoDetailsProvider.get(), refreshRecentUploadsProvider.get(), deleteVideoProvider.get(), cancelUploadProvider.get(), fetchProcessingStateProvider.get(), getAccessTokenProvider.get(), categoryHelperProvider.get(), languageHelperProvider.get(), cookieManagerProvider.get(), trackerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories that share one
   * static instance, because each factory holds the providers it was given.
   */
  public static VideoDetailsPresenter_Factory create(
      Provider<VideoDetailsContract.View> viewProvider, Provider<GetUploadInfo> getUploadInfoProvider,
      Provider<GetUploadProgress> getUploadProgressProvider,
      Provider<SendVideoMetadata> sendVideoMetadataProvider,
      Provider<GetVideoDetails> getVideoDetailsProvider,
      Provider<RefreshRecentUploads> refreshRecentUploadsProvider,
      Provider<DeleteVideo> deleteVideoProvider, Provider<CancelUpload> cancelUploadProvider,
      Provider<FetchProcessingState> fetchProcessingStateProvider,
      Provider<GetAccessToken> getAccessTokenProvider,
      Provider<CategoryHelper> categoryHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<VideoDetailsTracker> trackerProvider) {
    return new VideoDetailsPresenter_Factory(viewProvider, getUploadInfoProvider, getUploadProgressProvider, sendVideoMetadataProvider, getVideoDetailsProvider, refreshRecentUploadsProvider, deleteVideoProvider, cancelUploadProvider, fetchProcessingStateProvider, getAccessTokenProvider, categoryHelperProvider, languageHelperProvider, cookieManagerProvider, trackerProvider);
  }

  /**
   * Takes already-resolved objects in the same order and calls the constructor directly, bypassing
   * the providers.
   */
  public static VideoDetailsPresenter newVideoDetailsPresenter(VideoDetailsContract.View view,
      GetUploadInfo getUploadInfo, GetUploadProgress getUploadProgress,
      SendVideoMetadata sendVideoMetadata, GetVideoDetails getVideoDetails,
      RefreshRecentUploads refreshRecentUploads, DeleteVideo deleteVideo,
      CancelUpload cancelUpload, FetchProcessingState fetchProcessingState,
      GetAccessToken getAccessToken, CategoryHelper categoryHelper, LanguageHelper languageHelper,
      CookieManager cookieManager, VideoDetailsTracker tracker) {
    return new VideoDetailsPresenter(view, getUploadInfo, getUploadProgress, sendVideoMetadata, getVideoDetails, refreshRecentUploads, deleteVideo, cancelUpload, fetchProcessingState, getAccessToken, categoryHelper, languageHelper, cookieManager, tracker);
  }
}
