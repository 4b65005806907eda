/*
 * Supplies PartnerJobCreator objects, each built around an UploadManager resolved when get() runs.
 * create wraps a Provider in a new factory, and newPartnerJobCreator accepts a ready
 * UploadManager.
 */
package com.dailymotion.partner.application;

import com.dailymotion.upload.UploadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerJobCreator_Factory implements Factory<PartnerJobCreator> {
  private final Provider<UploadManager> uploadManagerProvider;

  public PartnerJobCreator_Factory(Provider<UploadManager> uploadManagerProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public PartnerJobCreator get() {
    // Every call constructs a new PartnerJobCreator; whether the UploadManager is shared depends
    // on its Provider.
    return provideInstance(uploadManagerProvider);
  }

  public static PartnerJobCreator provideInstance(Provider<UploadManager> uploadManagerProvider) {
    return new PartnerJobCreator(uploadManagerProvider.get());
  }

  public static PartnerJobCreator_Factory create(Provider<UploadManager> uploadManagerProvider) {
    return new PartnerJobCreator_Factory(uploadManagerProvider);
  }

  /**
   * Skips the Provider, so the caller fully controls which UploadManager is used.
   */
  public static PartnerJobCreator newPartnerJobCreator(UploadManager uploadManager) {
    return new PartnerJobCreator(uploadManager);
  }
}
