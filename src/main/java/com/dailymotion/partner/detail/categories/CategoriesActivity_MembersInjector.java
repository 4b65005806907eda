/*
 * Fills the presenter field of an existing CategoriesActivity; it does not build the activity, so
 * injectMembers must run on an instance before that instance uses its presenter.
 */
package com.dailymotion.partner.detail.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
  private final Provider<CategoriesPresenter> presenterProvider;

  public CategoriesActivity_MembersInjector(Provider<CategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoriesActivity> create(
      Provider<CategoriesPresenter> presenterProvider) {
    return new CategoriesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and reachable from this package.
   */
  public static void injectPresenter(CategoriesActivity instance,
      CategoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
