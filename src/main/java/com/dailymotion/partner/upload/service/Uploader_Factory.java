/*
 * Supplies Uploader objects to Dagger through one shared factory object. Every get(),
 * provideInstance() or newUploader() call constructs a separate Uploader, and nothing is cached
 * here.
 */
package com.dailymotion.partner.upload.service;

import dagger.internal.Factory;

public final class Uploader_Factory implements Factory<Uploader> {
  private static final Uploader_Factory INSTANCE = new Uploader_Factory();

  @Override
  public Uploader get() {
    return provideInstance();
  }

  public static Uploader provideInstance() {
    return new Uploader();
  }

  public static Uploader_Factory create() {
    return INSTANCE;
  }

  public static Uploader newUploader() {
    return new Uploader();
  }
}
