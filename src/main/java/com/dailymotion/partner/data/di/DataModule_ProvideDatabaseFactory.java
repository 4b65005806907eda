/*
 * Supplies the PartnerDatabase by passing the Application from its provider to
 * DataModule.provideDatabase. get() goes through provideInstance to proxyProvideDatabase. The
 * class stores no result, so each get() calls the module again.
 */
package com.dailymotion.partner.data.di;

import android.app.Application;

import com.dailymotion.partner.data.PartnerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDatabaseFactory implements Factory<PartnerDatabase> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideDatabaseFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PartnerDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static PartnerDatabase provideInstance(DataModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideDatabase(module, applicationProvider.get());
  }

  public static DataModule_ProvideDatabaseFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  public static PartnerDatabase proxyProvideDatabase(DataModule instance, Application application) {
    // Rejects a null database with a NullPointerException whose message names the non-@Nullable
    // @Provides contract.
    return Preconditions.checkNotNull(instance.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
