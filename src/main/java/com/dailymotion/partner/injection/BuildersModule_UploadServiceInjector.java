/*
 * Adds UploadService to the service injector map used by dagger.android, binding its subcomponent
 * builder under the service class.
 */
package com.dailymotion.partner.injection;

import android.app.Service;

import com.dailymotion.partner.upload.service.UploadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_UploadServiceInjector.UploadServiceSubcomponent.class)
public abstract class BuildersModule_UploadServiceInjector {
  private BuildersModule_UploadServiceInjector() {}

  @Binds
  @IntoMap
  @ServiceKey(UploadService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      UploadServiceSubcomponent.Builder builder);

  /**
   * This subcomponent has no scope annotation and no modules. The service gets the parent graph's
   * bindings and itself, and the subcomponent cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface UploadServiceSubcomponent extends AndroidInjector<UploadService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadService> {}
  }
}
