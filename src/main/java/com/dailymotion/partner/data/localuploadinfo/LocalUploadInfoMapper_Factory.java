/*
 * Supplies new LocalUploadInfoMapper objects; the mapper needs no dependencies, so one shared
 * factory serves every caller.
 */
package com.dailymotion.partner.data.localuploadinfo;

import dagger.internal.Factory;

public final class LocalUploadInfoMapper_Factory implements Factory<LocalUploadInfoMapper> {
  @Override
  public LocalUploadInfoMapper get() {
    return provideInstance();
  }

  public static LocalUploadInfoMapper provideInstance() {
    return new LocalUploadInfoMapper();
  }

  public static LocalUploadInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalUploadInfoMapper newLocalUploadInfoMapper() {
    return new LocalUploadInfoMapper();
  }

  /**
   * Holder class delays building the shared factory until create first reads INSTANCE, relying on
   * JVM class initialization so it is built only once.
   */
  private static final class InstanceHolder {
    private static final LocalUploadInfoMapper_Factory INSTANCE = new LocalUploadInfoMapper_Factory();
  }
}
