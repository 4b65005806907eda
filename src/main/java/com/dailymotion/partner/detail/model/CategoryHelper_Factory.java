/*
 * Supplies new CategoryHelper objects; since the helper takes no arguments, create hands back one
 * lazily built shared factory from InstanceHolder, while each get still returns a fresh helper.
 */
package com.dailymotion.partner.detail.model;

import dagger.internal.Factory;

public final class CategoryHelper_Factory implements Factory<CategoryHelper> {
  @Override
  public CategoryHelper get() {
    return provideInstance();
  }

  public static CategoryHelper provideInstance() {
    return new CategoryHelper();
  }

  public static CategoryHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryHelper newCategoryHelper() {
    return new CategoryHelper();
  }

  private static final class InstanceHolder {
    private static final CategoryHelper_Factory INSTANCE = new CategoryHelper_Factory();
  }
}
