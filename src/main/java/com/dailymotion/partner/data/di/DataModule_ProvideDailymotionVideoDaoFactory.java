/*
 * Supplies DailymotionVideoDao instances from DataModule, given a PartnerDatabase. get() calls
 * provideInstance, which pulls a database from its provider and passes it to
 * proxyProvideDailymotionVideoDao, which in turn calls the module's provideDailymotionVideoDao.
 * The factory keeps no cached result, so each get() asks the module again.
 */
package com.dailymotion.partner.data.di;

import com.dailymotion.partner.data.PartnerDatabase;
import com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDailymotionVideoDaoFactory implements Factory<DailymotionVideoDao> {
  private final DataModule module;

  private final Provider<PartnerDatabase> partnerDatabaseProvider;

  public DataModule_ProvideDailymotionVideoDaoFactory(DataModule module,
      Provider<PartnerDatabase> partnerDatabaseProvider) {
    this.module = module;
    this.partnerDatabaseProvider = partnerDatabaseProvider;
  }

  @Override
  public DailymotionVideoDao get() {
    return provideInstance(module, partnerDatabaseProvider);
  }

  public static DailymotionVideoDao provideInstance(DataModule module,
      Provider<PartnerDatabase> partnerDatabaseProvider) {
    return proxyProvideDailymotionVideoDao(module, partnerDatabaseProvider.get());
  }

  /**
   * Both create and the constructor only store the module and the provider; nothing is resolved
   * until get() runs.
   */
  public static DataModule_ProvideDailymotionVideoDaoFactory create(DataModule module,
      Provider<PartnerDatabase> partnerDatabaseProvider) {
    return new DataModule_ProvideDailymotionVideoDaoFactory(module, partnerDatabaseProvider);
  }

  public static DailymotionVideoDao proxyProvideDailymotionVideoDao(DataModule instance,
      PartnerDatabase partnerDatabase) {
    // A null from the module becomes a NullPointerException here rather than a null DAO.
    return Preconditions.checkNotNull(instance.provideDailymotionVideoDao(partnerDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
