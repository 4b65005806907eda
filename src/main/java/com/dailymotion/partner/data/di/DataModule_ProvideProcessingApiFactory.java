/*
 * Supplies the ProcessingApi by handing an OkHttpClient to DataModule.provideProcessingApi. get()
 * passes the module and the client provider to provideInstance, which resolves the client and
 * calls proxyProvideProcessingApi. This class does no caching, so each get() resolves a client and
 * asks the module for a new API.
 */
package com.dailymotion.partner.data.di;

import com.dailymotion.partner.data.processing.network.ProcessingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideProcessingApiFactory implements Factory<ProcessingApi> {
  private final DataModule module;

  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideProcessingApiFactory(DataModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProcessingApi get() {
    return provideInstance(module, clientProvider);
  }

  public static ProcessingApi provideInstance(DataModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideProcessingApi(module, clientProvider.get());
  }

  public static DataModule_ProvideProcessingApiFactory create(DataModule module,
      Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideProcessingApiFactory(module, clientProvider);
  }

  public static ProcessingApi proxyProvideProcessingApi(DataModule instance, OkHttpClient client) {
    // checkNotNull turns a null from the module into a NullPointerException, which keeps get()
    // from ever returning null.
    return Preconditions.checkNotNull(instance.provideProcessingApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
