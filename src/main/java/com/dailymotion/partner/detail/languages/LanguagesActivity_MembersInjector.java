/*
 * Sets the presenter field on an existing LanguagesActivity from a provider; the field is typed as
 * the LanguagesContract.Presenter interface, so any binding of that interface can be supplied.
 */
package com.dailymotion.partner.detail.languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguagesActivity_MembersInjector implements MembersInjector<LanguagesActivity> {
  private final Provider<LanguagesContract.Presenter> presenterProvider;

  public LanguagesActivity_MembersInjector(
      Provider<LanguagesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguagesActivity> create(
      Provider<LanguagesContract.Presenter> presenterProvider) {
    return new LanguagesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LanguagesActivity instance) {
    // Asks the provider on each call, so injecting the same activity twice may replace its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LanguagesActivity instance,
      LanguagesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
