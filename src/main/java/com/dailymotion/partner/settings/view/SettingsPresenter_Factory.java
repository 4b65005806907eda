/*
 * Builds SettingsPresenter objects for Dagger from five dependencies: the settings view, the
 * user-account-info use case, the active-upload lookup, the cancel-all-uploads use case and
 * logout. The create method wraps the five providers in a factory whose get delegates to
 * provideInstance, which resolves every provider once and calls the presenter constructor.
 * newSettingsPresenter serves callers that already hold the five values and bypasses providers
 * entirely.
 */
package com.dailymotion.partner.settings.view;

import com.dailymotion.account.usecase.GetUserAccountInfo;
import com.dailymotion.authentication.Logout;
import com.dailymotion.upload.usecases.CancelAllUploads;
import com.dailymotion.upload.usecases.GetActiveUpload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsContract.View> viewProvider;

  private final Provider<GetUserAccountInfo> getUserAccountInfoProvider;

  private final Provider<GetActiveUpload> getActiveUploadProvider;

  private final Provider<CancelAllUploads> cancelAllUploadsProvider;

  private final Provider<Logout> logoutProvider;

  public SettingsPresenter_Factory(Provider<SettingsContract.View> viewProvider,
      Provider<GetUserAccountInfo> getUserAccountInfoProvider,
      Provider<GetActiveUpload> getActiveUploadProvider,
      Provider<CancelAllUploads> cancelAllUploadsProvider, Provider<Logout> logoutProvider) {
    this.viewProvider = viewProvider;
    this.getUserAccountInfoProvider = getUserAccountInfoProvider;
    this.getActiveUploadProvider = getActiveUploadProvider;
    this.cancelAllUploadsProvider = cancelAllUploadsProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The factory keeps no built presenter, so every get call produces a new SettingsPresenter and
    // resolves all five providers again.
    return provideInstance(viewProvider, getUserAccountInfoProvider, getActiveUploadProvider, cancelAllUploadsProvider, logoutProvider);
  }

  public static SettingsPresenter provideInstance(Provider<SettingsContract.View> viewProvider,
      Provider<GetUserAccountInfo> getUserAccountInfoProvider,
      Provider<GetActiveUpload> getActiveUploadProvider,
      Provider<CancelAllUploads> cancelAllUploadsProvider, Provider<Logout> logoutProvider) {
    // Providers are resolved left to right in the constructor's parameter order, so a change to
    // that constructor needs matching edits here, in the constructor of this factory, in create
    // and in newSettingsPresenter.
    return new SettingsPresenter(viewProvider.get(), getUserAccountInfoProvider.get(), getActiveUploadProvider.get(), cancelAllUploadsProvider.get(), logoutProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<SettingsContract.View> viewProvider,
      Provider<GetUserAccountInfo> getUserAccountInfoProvider,
      Provider<GetActiveUpload> getActiveUploadProvider,
      Provider<CancelAllUploads> cancelAllUploadsProvider, Provider<Logout> logoutProvider) {
    return new SettingsPresenter_Factory(viewProvider, getUserAccountInfoProvider, getActiveUploadProvider, cancelAllUploadsProvider, logoutProvider);
  }

  public static SettingsPresenter newSettingsPresenter(SettingsContract.View view,
      GetUserAccountInfo getUserAccountInfo, GetActiveUpload getActiveUpload,
      CancelAllUploads cancelAllUploads, Logout logout) {
    // Passes the arguments straight to the constructor in the same order as provideInstance, so
    // both paths produce equivalent presenters for equal inputs.
    return new SettingsPresenter(view, getUserAccountInfo, getActiveUpload, cancelAllUploads, logout);
  }
}
