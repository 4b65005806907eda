/*
 * Supplies LocalUploadInfoDao instances, which DataModule derives from a PartnerDatabase. get()
 * hands the stored module and database provider to provideInstance. That method resolves the
 * provider and passes the database to proxyProvideLocalUploadInfoDao, which calls the module and
 * null-checks its answer. Because the PartnerDatabase comes from a provider on each call, the
 * database behind each DAO depends on how that provider is bound.
 */
package com.dailymotion.partner.data.di;

import com.dailymotion.partner.data.PartnerDatabase;
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLocalUploadInfoDaoFactory implements Factory<LocalUploadInfoDao> {
  private final DataModule module;

  private final Provider<PartnerDatabase> partnerDatabaseProvider;

  public DataModule_ProvideLocalUploadInfoDaoFactory(DataModule module,
      Provider<PartnerDatabase> partnerDatabaseProvider) {
    this.module = module;
    this.partnerDatabaseProvider = partnerDatabaseProvider;
  }

  @Override
  public LocalUploadInfoDao get() {
    return provideInstance(module, partnerDatabaseProvider);
  }

  /**
   * Static, so the same path works with or without a factory instance.
   */
  public static LocalUploadInfoDao provideInstance(DataModule module,
      Provider<PartnerDatabase> partnerDatabaseProvider) {
    return proxyProvideLocalUploadInfoDao(module, partnerDatabaseProvider.get());
  }

  public static DataModule_ProvideLocalUploadInfoDaoFactory create(DataModule module,
      Provider<PartnerDatabase> partnerDatabaseProvider) {
    return new DataModule_ProvideLocalUploadInfoDaoFactory(module, partnerDatabaseProvider);
  }

  public static LocalUploadInfoDao proxyProvideLocalUploadInfoDao(DataModule instance,
      PartnerDatabase partnerDatabase) {
    return Preconditions.checkNotNull(instance.provideLocalUploadInfoDao(partnerDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
