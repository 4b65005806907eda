/*
 * Builds LocalUploadInfoRepositoryImpl from a DAO and a mapper. The factory keeps providers rather
 * than instances, so each get asks both providers again at build time; whether that yields shared
 * or new objects depends on how those providers are scoped.
 */
package com.dailymotion.partner.data.localuploadinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalUploadInfoRepositoryImpl_Factory implements Factory<LocalUploadInfoRepositoryImpl> {
  private final Provider<LocalUploadInfoDao> localUploadInfoDaoProvider;

  private final Provider<LocalUploadInfoMapper> mapperProvider;

  public LocalUploadInfoRepositoryImpl_Factory(
      Provider<LocalUploadInfoDao> localUploadInfoDaoProvider,
      Provider<LocalUploadInfoMapper> mapperProvider) {
    this.localUploadInfoDaoProvider = localUploadInfoDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LocalUploadInfoRepositoryImpl get() {
    return provideInstance(localUploadInfoDaoProvider, mapperProvider);
  }

  /**
   * Resolves the DAO provider before the mapper provider, matching the constructor's argument
   * order, and caches neither result.
   */
  public static LocalUploadInfoRepositoryImpl provideInstance(
      Provider<LocalUploadInfoDao> localUploadInfoDaoProvider,
      Provider<LocalUploadInfoMapper> mapperProvider) {
    return new LocalUploadInfoRepositoryImpl(localUploadInfoDaoProvider.get(), mapperProvider.get());
  }

  public static LocalUploadInfoRepositoryImpl_Factory create(
      Provider<LocalUploadInfoDao> localUploadInfoDaoProvider,
      Provider<LocalUploadInfoMapper> mapperProvider) {
    return new LocalUploadInfoRepositoryImpl_Factory(localUploadInfoDaoProvider, mapperProvider);
  }

  /**
   * Takes ready instances, for callers that already hold the DAO and mapper and need no provider
   * lookup.
   */
  public static LocalUploadInfoRepositoryImpl newLocalUploadInfoRepositoryImpl(
      LocalUploadInfoDao localUploadInfoDao, LocalUploadInfoMapper mapper) {
    return new LocalUploadInfoRepositoryImpl(localUploadInfoDao, mapper);
  }
}
