/*
 * Builds UploadManagerImpl objects for Dagger from four providers: a Context, an io Scheduler, a
 * JobHelper and a CurrentUploadManager. create() only stores the providers. Each get() then asks
 * every provider for one value and passes the four values to the constructor. Whether the manager
 * shares these objects with other classes depends on how each provider is bound, not on this
 * factory.
 */
package com.dailymotion.partner.upload.service;

import android.content.Context;

import com.dailymotion.partner.upload.jobs.JobHelper;
import com.dailymotion.upload.usecases.CurrentUploadManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UploadManagerImpl_Factory implements Factory<UploadManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<JobHelper> jobHelperProvider;

  private final Provider<CurrentUploadManager> currentUploadManagerProvider;

  public UploadManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<JobHelper> jobHelperProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    this.contextProvider = contextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.jobHelperProvider = jobHelperProvider;
    this.currentUploadManagerProvider = currentUploadManagerProvider;
  }

  @Override
  public UploadManagerImpl get() {
    return provideInstance(contextProvider, ioSchedulerProvider, jobHelperProvider, currentUploadManagerProvider);
  }

  /**
   * Arguments go in the constructor's parameter order. Adding or reordering a dependency means
   * changing this call, the fields, the constructor, create() and newUploadManagerImpl() together.
   */
  public static UploadManagerImpl provideInstance(Provider<Context> contextProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<JobHelper> jobHelperProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new UploadManagerImpl(contextProvider.get(), ioSchedulerProvider.get(), jobHelperProvider.get(), currentUploadManagerProvider.get());
  }

  public static UploadManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<JobHelper> jobHelperProvider,
      Provider<CurrentUploadManager> currentUploadManagerProvider) {
    return new UploadManagerImpl_Factory(contextProvider, ioSchedulerProvider, jobHelperProvider, currentUploadManagerProvider);
  }

  /**
   * Skips the providers entirely, so the caller must pass ready objects in the same order.
   */
  public static UploadManagerImpl newUploadManagerImpl(Context context, Scheduler ioScheduler,
      JobHelper jobHelper, CurrentUploadManager currentUploadManager) {
    return new UploadManagerImpl(context, ioScheduler, jobHelper, currentUploadManager);
  }
}
