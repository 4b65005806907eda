/*
 * Supplies AccountDao instances by asking DataModule to derive one from a PartnerDatabase. get()
 * forwards to provideInstance, which resolves the database provider on every call and passes the
 * database to proxyProvideAccountDao, where the module's provideAccountDao is invoked.
 */
package com.dailymotion.partner.data.di;

import com.dailymotion.partner.data.PartnerDatabase;
import com.dailymotion.partner.data.account.AccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final DataModule module;

  private final Provider<PartnerDatabase> partnerDatabaseProvider;

  public DataModule_ProvideAccountDaoFactory(DataModule module,
      Provider<PartnerDatabase> partnerDatabaseProvider) {
    this.module = module;
    this.partnerDatabaseProvider = partnerDatabaseProvider;
  }

  @Override
  public AccountDao get() {
    return provideInstance(module, partnerDatabaseProvider);
  }

  public static AccountDao provideInstance(DataModule module,
      Provider<PartnerDatabase> partnerDatabaseProvider) {
    return proxyProvideAccountDao(module, partnerDatabaseProvider.get());
  }

  public static DataModule_ProvideAccountDaoFactory create(DataModule module,
      Provider<PartnerDatabase> partnerDatabaseProvider) {
    return new DataModule_ProvideAccountDaoFactory(module, partnerDatabaseProvider);
  }

  public static AccountDao proxyProvideAccountDao(DataModule instance, PartnerDatabase partnerDatabase) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers of get() never receive a null DAO.
    return Preconditions.checkNotNull(instance.provideAccountDao(partnerDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
