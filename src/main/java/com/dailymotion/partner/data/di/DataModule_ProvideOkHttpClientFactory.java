/*
 * Supplies an OkHttpClient that DataModule builds around an HttpLoggingInterceptor. get() forwards
 * to provideInstance, which resolves the interceptor from its provider and passes it to
 * proxyProvideOkHttpClient, the one place that invokes the module's provideOkHttpClient. No client
 * is cached here, so each get() may yield a new client.
 */
package com.dailymotion.partner.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public DataModule_ProvideOkHttpClientFactory(DataModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(DataModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return proxyProvideOkHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static DataModule_ProvideOkHttpClientFactory create(DataModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new DataModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  /**
   * Usable without providers when the interceptor is already at hand. A null client from the
   * module triggers a NullPointerException instead of being returned.
   */
  public static OkHttpClient proxyProvideOkHttpClient(DataModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
