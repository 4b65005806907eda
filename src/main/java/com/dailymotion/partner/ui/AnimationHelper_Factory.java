/*
 * Supplies AnimationHelper objects through Dagger using its no-argument constructor. create always
 * returns one shared factory since it holds no state, yet get and newAnimationHelper build a new
 * helper on every call.
 */
package com.dailymotion.partner.ui;

import dagger.internal.Factory;

public final class AnimationHelper_Factory implements Factory<AnimationHelper> {
  private static final AnimationHelper_Factory INSTANCE = new AnimationHelper_Factory();

  @Override
  public AnimationHelper get() {
    return provideInstance();
  }

  public static AnimationHelper provideInstance() {
    return new AnimationHelper();
  }

  public static AnimationHelper_Factory create() {
    return INSTANCE;
  }

  public static AnimationHelper newAnimationHelper() {
    return new AnimationHelper();
  }
}
