/*
 * Supplies new LanguageHelper objects; the helper has no dependencies, so create always returns
 * the one factory held in InstanceHolder, yet get and newLanguageHelper construct a new helper
 * each time.
 */
package com.dailymotion.partner.detail.model;

import dagger.internal.Factory;

public final class LanguageHelper_Factory implements Factory<LanguageHelper> {
  @Override
  public LanguageHelper get() {
    return provideInstance();
  }

  public static LanguageHelper provideInstance() {
    return new LanguageHelper();
  }

  public static LanguageHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageHelper newLanguageHelper() {
    return new LanguageHelper();
  }

  private static final class InstanceHolder {
    private static final LanguageHelper_Factory INSTANCE = new LanguageHelper_Factory();
  }
}
