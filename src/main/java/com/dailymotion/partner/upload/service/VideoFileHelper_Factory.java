/*
 * Supplies VideoFileHelper objects to Dagger. create() always hands back the single static
 * factory, which holds no state, and each get() or newVideoFileHelper() call constructs a new
 * VideoFileHelper.
 */
package com.dailymotion.partner.upload.service;

import dagger.internal.Factory;

public final class VideoFileHelper_Factory implements Factory<VideoFileHelper> {
  private static final VideoFileHelper_Factory INSTANCE = new VideoFileHelper_Factory();

  @Override
  public VideoFileHelper get() {
    return provideInstance();
  }

  public static VideoFileHelper provideInstance() {
    return new VideoFileHelper();
  }

  public static VideoFileHelper_Factory create() {
    return INSTANCE;
  }

  public static VideoFileHelper newVideoFileHelper() {
    return new VideoFileHelper();
  }
}
