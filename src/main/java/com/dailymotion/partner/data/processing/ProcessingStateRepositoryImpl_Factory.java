/*
 * Builds ProcessingStateRepositoryImpl around a ProcessingApi. get defers to provideInstance,
 * which pulls the API from its provider on each call, so no repository is cached here.
 */
package com.dailymotion.partner.data.processing;

import com.dailymotion.partner.data.processing.network.ProcessingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingStateRepositoryImpl_Factory implements Factory<ProcessingStateRepositoryImpl> {
  private final Provider<ProcessingApi> apiProvider;

  public ProcessingStateRepositoryImpl_Factory(Provider<ProcessingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProcessingStateRepositoryImpl get() {
    return provideInstance(apiProvider);
  }

  public static ProcessingStateRepositoryImpl provideInstance(Provider<ProcessingApi> apiProvider) {
    return new ProcessingStateRepositoryImpl(apiProvider.get());
  }

  public static ProcessingStateRepositoryImpl_Factory create(Provider<ProcessingApi> apiProvider) {
    return new ProcessingStateRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Skips the provider and wraps an API instance the caller already has, for example when wiring
   * the repository by hand.
   */
  public static ProcessingStateRepositoryImpl newProcessingStateRepositoryImpl(ProcessingApi api) {
    return new ProcessingStateRepositoryImpl(api);
  }
}
