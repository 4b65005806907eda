/*
 * Supplies the Gson from DataModule.provideGson to Dagger. get() goes through provideInstance to
 * proxyProvideGson, and create() simply calls the constructor.
 */
package com.dailymotion.partner.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no Gson, so each get() calls DataModule.provideGson again.
 */
public final class DataModule_ProvideGsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_ProvideGsonFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(DataModule module) {
    return proxyProvideGson(module);
  }

  public static DataModule_ProvideGsonFactory create(DataModule module) {
    return new DataModule_ProvideGsonFactory(module);
  }

  /**
   * If provideGson returns null, checkNotNull throws NullPointerException with the given message
   * instead of passing the null on.
   */
  public static Gson proxyProvideGson(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
