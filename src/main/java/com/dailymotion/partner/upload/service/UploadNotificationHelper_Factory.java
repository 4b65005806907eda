/*
 * Builds UploadNotificationHelper objects for Dagger from a Context provider. The factory keeps
 * only that provider and asks it for a Context each time get() runs, then hands that Context to
 * the helper's constructor.
 */
package com.dailymotion.partner.upload.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadNotificationHelper_Factory implements Factory<UploadNotificationHelper> {
  private final Provider<Context> contextProvider;

  public UploadNotificationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadNotificationHelper get() {
    return provideInstance(contextProvider);
  }

  public static UploadNotificationHelper provideInstance(Provider<Context> contextProvider) {
    return new UploadNotificationHelper(contextProvider.get());
  }

  public static UploadNotificationHelper_Factory create(Provider<Context> contextProvider) {
    return new UploadNotificationHelper_Factory(contextProvider);
  }

  /**
   * Takes the Context directly instead of through a provider, for callers that already hold one.
   */
  public static UploadNotificationHelper newUploadNotificationHelper(Context context) {
    return new UploadNotificationHelper(context);
  }
}
