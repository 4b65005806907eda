/*
 * Builds DailymotionVideoRepositoryImpl objects from four providers: a video DAO, a local upload
 * info DAO, an Apollo instance and a DailymotionVideoMapper. get() hands its stored providers to
 * the static provideInstance, which calls get() on each one in turn and passes the results to a
 * new repository in constructor order. create builds the factory from providers, while
 * newDailymotionVideoRepositoryImpl takes dependencies that are already resolved.
 */
package com.dailymotion.partner.data.dailymotionvideo;

import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoDao;
import com.dailymotion.shared.apollo.Apollo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailymotionVideoRepositoryImpl_Factory implements Factory<DailymotionVideoRepositoryImpl> {
  private final Provider<DailymotionVideoDao> daoProvider;

  private final Provider<LocalUploadInfoDao> localUploadInfoDaoProvider;

  private final Provider<Apollo> apolloProvider;

  private final Provider<DailymotionVideoMapper> mapperProvider;

  public DailymotionVideoRepositoryImpl_Factory(Provider<DailymotionVideoDao> daoProvider,
      Provider<LocalUploadInfoDao> localUploadInfoDaoProvider, Provider<Apollo> apolloProvider,
      Provider<DailymotionVideoMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.localUploadInfoDaoProvider = localUploadInfoDaoProvider;
    this.apolloProvider = apolloProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DailymotionVideoRepositoryImpl get() {
    return provideInstance(daoProvider, localUploadInfoDaoProvider, apolloProvider, mapperProvider);
  }

  public static DailymotionVideoRepositoryImpl provideInstance(
      Provider<DailymotionVideoDao> daoProvider, Provider<LocalUploadInfoDao> localUploadInfoDaoProvider,
      Provider<Apollo> apolloProvider, Provider<DailymotionVideoMapper> mapperProvider) {
    // Each call resolves all four providers again, so whether the same DAO or Apollo object comes
    // back depends on how each provider was bound, not on this class.
    return new DailymotionVideoRepositoryImpl(daoProvider.get(), localUploadInfoDaoProvider.get(), apolloProvider.get(), mapperProvider.get());
  }

  public static DailymotionVideoRepositoryImpl_Factory create(
      Provider<DailymotionVideoDao> daoProvider, Provider<LocalUploadInfoDao> localUploadInfoDaoProvider,
      Provider<Apollo> apolloProvider, Provider<DailymotionVideoMapper> mapperProvider) {
    return new DailymotionVideoRepositoryImpl_Factory(daoProvider, localUploadInfoDaoProvider, apolloProvider, mapperProvider);
  }

  /**
   * Needs no providers, so callers that hold concrete instances can build a repository directly.
   */
  public static DailymotionVideoRepositoryImpl newDailymotionVideoRepositoryImpl(
      DailymotionVideoDao dao, LocalUploadInfoDao localUploadInfoDao, Apollo apollo,
      DailymotionVideoMapper mapper) {
    return new DailymotionVideoRepositoryImpl(dao, localUploadInfoDao, apollo, mapper);
  }
}
