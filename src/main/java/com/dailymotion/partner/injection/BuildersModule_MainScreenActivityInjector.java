/*
 * Wires MainScreenActivity into dagger.android by binding its subcomponent builder under the
 * activity's class key. The resulting subcomponent installs MainScreenBinder, so the activity's
 * dependencies come from that module plus whatever the parent graph exposes.
 */
package com.dailymotion.partner.injection;

import android.app.Activity;

import com.dailymotion.partner.injection.scopes.ActivityScope;
import com.dailymotion.partner.mainscreen.di.MainScreenBinder;
import com.dailymotion.partner.mainscreen.view.MainScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_MainScreenActivityInjector.MainScreenActivitySubcomponent.class)
public abstract class BuildersModule_MainScreenActivityInjector {
  private BuildersModule_MainScreenActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MainScreenActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainScreenActivitySubcomponent.Builder builder);

  /**
   * ActivityScope limits scoped bindings from MainScreenBinder to one instance per subcomponent. A
   * new subcomponent is built for each activity injected.
   */
  @ActivityScope
  @Subcomponent(modules = MainScreenBinder.class)
  public interface MainScreenActivitySubcomponent extends AndroidInjector<MainScreenActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainScreenActivity> {}
  }
}
