/*
 * Builds CategoriesPresenter from a CategoriesContract.View and a CategoryHelper. get,
 * provideInstance and newCategoriesPresenter all end in the same constructor call and differ only
 * in whether arguments arrive as providers or as ready objects. Each get pulls both dependencies
 * anew from their providers.
 */
package com.dailymotion.partner.detail.categories;

import com.dailymotion.partner.detail.model.CategoryHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  /**
   * The view is supplied through the graph too, so whatever binds CategoriesContract.View decides
   * which screen the presenter talks to.
   */
  private final Provider<CategoriesContract.View> viewProvider;

  private final Provider<CategoryHelper> categoryHelperProvider;

  public CategoriesPresenter_Factory(Provider<CategoriesContract.View> viewProvider,
      Provider<CategoryHelper> categoryHelperProvider) {
    this.viewProvider = viewProvider;
    this.categoryHelperProvider = categoryHelperProvider;
  }

  @Override
  public CategoriesPresenter get() {
    return provideInstance(viewProvider, categoryHelperProvider);
  }

  public static CategoriesPresenter provideInstance(Provider<CategoriesContract.View> viewProvider,
      Provider<CategoryHelper> categoryHelperProvider) {
    return new CategoriesPresenter(viewProvider.get(), categoryHelperProvider.get());
  }

  public static CategoriesPresenter_Factory create(Provider<CategoriesContract.View> viewProvider,
      Provider<CategoryHelper> categoryHelperProvider) {
    return new CategoriesPresenter_Factory(viewProvider, categoryHelperProvider);
  }

  public static CategoriesPresenter newCategoriesPresenter(CategoriesContract.View view,
      CategoryHelper categoryHelper) {
    return new CategoriesPresenter(view, categoryHelper);
  }
}
