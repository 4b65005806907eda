/*
 * Sets up how AuthenticationActivity is injected. The abstract binding places the subcomponent
 * builder into the activity-keyed map that dagger.android consults. The subcomponent installs
 * AuthenticationBinder, whose bindings are confined to that subcomponent.
 */
package com.dailymotion.partner.injection;

import android.app.Activity;

import com.dailymotion.partner.authentication.di.AuthenticationBinder;
import com.dailymotion.partner.authentication.view.AuthenticationActivity;
import com.dailymotion.partner.injection.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_AuthenticationActivityInjector.AuthenticationActivitySubcomponent.class)
public abstract class BuildersModule_AuthenticationActivityInjector {
  private BuildersModule_AuthenticationActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AuthenticationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AuthenticationActivitySubcomponent.Builder builder);

  /**
   * ActivityScope means scoped bindings in AuthenticationBinder get one instance per subcomponent.
   * A new subcomponent is built for each activity injected.
   */
  @ActivityScope
  @Subcomponent(modules = AuthenticationBinder.class)
  public interface AuthenticationActivitySubcomponent
      extends AndroidInjector<AuthenticationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthenticationActivity> {}
  }
}
