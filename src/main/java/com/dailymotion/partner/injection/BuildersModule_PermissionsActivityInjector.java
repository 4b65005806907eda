/*
 * Adds PermissionRequestActivity to the activity injector map. Its subcomponent lists no modules,
 * so the activity can receive only the parent graph's bindings plus the activity instance itself.
 */
package com.dailymotion.partner.injection;

import android.app.Activity;

import com.dailymotion.partner.injection.scopes.ActivityScope;
import com.dailymotion.partner.permissions.PermissionRequestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_PermissionsActivityInjector.PermissionRequestActivitySubcomponent.class)
public abstract class BuildersModule_PermissionsActivityInjector {
  private BuildersModule_PermissionsActivityInjector() {}

  /**
   * The class key must match the runtime class being injected, because dagger.android looks the
   * factory up by the instance's exact class.
   */
  @Binds
  @IntoMap
  @ActivityKey(PermissionRequestActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PermissionRequestActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface PermissionRequestActivitySubcomponent
      extends AndroidInjector<PermissionRequestActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PermissionRequestActivity> {}
  }
}
