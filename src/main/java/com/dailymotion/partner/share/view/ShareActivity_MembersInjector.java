/*
 * Fills a ShareActivity's presenter field from one Dagger provider. injectMembers resolves the
 * provider and hands the value to the static setter, which writes the package-visible field
 * directly.
 */
package com.dailymotion.partner.share.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<ShareContract.Presenter> presenterProvider;

  public ShareActivity_MembersInjector(Provider<ShareContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<ShareContract.Presenter> presenterProvider) {
    return new ShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // Each injection resolves the provider again, so a second call replaces the presenter already
    // set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShareActivity instance, ShareContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
