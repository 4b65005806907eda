/*
 * Supplies the Android WebView CookieManager chosen by AppModule. get delegates through
 * provideInstance to the static proxy that calls provideCookieManager.
 */
package com.dailymotion.partner.injection;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final AppModule module;

  public AppModule_ProvideCookieManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideInstance(module);
  }

  public static CookieManager provideInstance(AppModule module) {
    return proxyProvideCookieManager(module);
  }

  public static AppModule_ProvideCookieManagerFactory create(AppModule module) {
    return new AppModule_ProvideCookieManagerFactory(module);
  }

  /**
   * The provides method is not marked nullable, so a null CookieManager from the module stops
   * injection here with a NullPointerException.
   */
  public static CookieManager proxyProvideCookieManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
