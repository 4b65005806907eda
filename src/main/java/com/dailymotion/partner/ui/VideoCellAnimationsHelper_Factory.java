package com.dailymotion.partner.ui;

import dagger.internal.Factory;

public final class VideoCellAnimationsHelper_Factory implements Factory<VideoCellAnimationsHelper> {
  /**
   * One shared factory is enough because it has no fields; create returns it every time, while
   * each get still constructs a new VideoCellAnimationsHelper.
   */
  private static final VideoCellAnimationsHelper_Factory INSTANCE = new VideoCellAnimationsHelper_Factory();

  @Override
  public VideoCellAnimationsHelper get() {
    return provideInstance();
  }

  public static VideoCellAnimationsHelper provideInstance() {
    return new VideoCellAnimationsHelper();
  }

  public static VideoCellAnimationsHelper_Factory create() {
    return INSTANCE;
  }

  public static VideoCellAnimationsHelper newVideoCellAnimationsHelper() {
    return new VideoCellAnimationsHelper();
  }
}
