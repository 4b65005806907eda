/*
 * Builds DailymotionVideoMapper objects for Dagger's Factory interface, taking a Gson from the
 * held provider on each get() call. The instance get() delegates to the static provideInstance.
 * create wraps a provider into a factory, while newDailymotionVideoMapper skips providers and
 * takes a Gson that is already resolved.
 */
package com.dailymotion.partner.data.dailymotionvideo;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailymotionVideoMapper_Factory implements Factory<DailymotionVideoMapper> {
  private final Provider<Gson> gsonProvider;

  public DailymotionVideoMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DailymotionVideoMapper get() {
    return provideInstance(gsonProvider);
  }

  public static DailymotionVideoMapper provideInstance(Provider<Gson> gsonProvider) {
    return new DailymotionVideoMapper(gsonProvider.get());
  }

  public static DailymotionVideoMapper_Factory create(Provider<Gson> gsonProvider) {
    return new DailymotionVideoMapper_Factory(gsonProvider);
  }

  public static DailymotionVideoMapper newDailymotionVideoMapper(Gson gson) {
    return new DailymotionVideoMapper(gson);
  }
}
