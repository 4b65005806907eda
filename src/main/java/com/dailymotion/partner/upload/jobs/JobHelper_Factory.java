/*
 * Supplies JobHelper objects to Dagger. create() always returns one shared factory that holds no
 * state, while get() and newJobHelper() build a new JobHelper on every call.
 */
package com.dailymotion.partner.upload.jobs;

import dagger.internal.Factory;

public final class JobHelper_Factory implements Factory<JobHelper> {
  private static final JobHelper_Factory INSTANCE = new JobHelper_Factory();

  @Override
  public JobHelper get() {
    return provideInstance();
  }

  public static JobHelper provideInstance() {
    return new JobHelper();
  }

  public static JobHelper_Factory create() {
    return INSTANCE;
  }

  public static JobHelper newJobHelper() {
    return new JobHelper();
  }
}
