/*
 * Supplies TimberLogger objects to Dagger. The factory has no dependencies and no fields besides
 * its static INSTANCE, so create() reuses that instance, while each get() or newTimberLogger()
 * call returns a new TimberLogger.
 */
package com.dailymotion.partner.util;

import dagger.internal.Factory;

public final class TimberLogger_Factory implements Factory<TimberLogger> {
  private static final TimberLogger_Factory INSTANCE = new TimberLogger_Factory();

  @Override
  public TimberLogger get() {
    return provideInstance();
  }

  public static TimberLogger provideInstance() {
    return new TimberLogger();
  }

  public static TimberLogger_Factory create() {
    return INSTANCE;
  }

  public static TimberLogger newTimberLogger() {
    return new TimberLogger();
  }
}
