/*
 * Builds LanguagesPresenter from a LanguagesContract.View and a LanguageHelper. Instances come
 * only from the constructor, reached either through get, which resolves both providers at call
 * time, or through newLanguagesPresenter, which takes them already resolved.
 */
package com.dailymotion.partner.detail.languages;

import com.dailymotion.partner.detail.model.LanguageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesPresenter_Factory implements Factory<LanguagesPresenter> {
  private final Provider<LanguagesContract.View> viewProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public LanguagesPresenter_Factory(Provider<LanguagesContract.View> viewProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.viewProvider = viewProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public LanguagesPresenter get() {
    return provideInstance(viewProvider, languageHelperProvider);
  }

  /**
   * Calls get on the view provider first and the helper provider second, then passes both straight
   * to the constructor; nothing is cached.
   */
  public static LanguagesPresenter provideInstance(Provider<LanguagesContract.View> viewProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new LanguagesPresenter(viewProvider.get(), languageHelperProvider.get());
  }

  public static LanguagesPresenter_Factory create(Provider<LanguagesContract.View> viewProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new LanguagesPresenter_Factory(viewProvider, languageHelperProvider);
  }

  public static LanguagesPresenter newLanguagesPresenter(LanguagesContract.View view,
      LanguageHelper languageHelper) {
    return new LanguagesPresenter(view, languageHelper);
  }
}
