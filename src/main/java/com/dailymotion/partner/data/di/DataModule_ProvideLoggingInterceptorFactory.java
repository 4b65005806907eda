/*
 * Supplies the HttpLoggingInterceptor built by DataModule.provideLoggingInterceptor to Dagger.
 * get() goes through provideInstance to the static proxy, which the other static methods also
 * reach without needing a factory instance.
 */
package com.dailymotion.partner.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds no interceptor, so each get() calls DataModule.provideLoggingInterceptor again.
 */
public final class DataModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final DataModule module;

  public DataModule_ProvideLoggingInterceptorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(DataModule module) {
    return proxyProvideLoggingInterceptor(module);
  }

  /**
   * Builds a factory around the given module, exactly as the constructor does.
   */
  public static DataModule_ProvideLoggingInterceptorFactory create(DataModule module) {
    return new DataModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * A null result from provideLoggingInterceptor is turned into a NullPointerException carrying
   * the message, so callers never receive null.
   */
  public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
