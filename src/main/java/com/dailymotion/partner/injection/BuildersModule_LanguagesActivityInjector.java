/*
 * Adds LanguagesActivity to the activity injector map so dagger.android can find its subcomponent
 * builder by class. The subcomponent pulls in LanguagesScreenBinder and is created afresh for each
 * activity injected.
 */
package com.dailymotion.partner.injection;

import android.app.Activity;

import com.dailymotion.partner.detail.di.LanguagesScreenBinder;
import com.dailymotion.partner.detail.languages.LanguagesActivity;
import com.dailymotion.partner.injection.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_LanguagesActivityInjector.LanguagesActivitySubcomponent.class)
public abstract class BuildersModule_LanguagesActivityInjector {
  private BuildersModule_LanguagesActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(LanguagesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LanguagesActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = LanguagesScreenBinder.class)
  public interface LanguagesActivitySubcomponent extends AndroidInjector<LanguagesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguagesActivity> {}
  }
}
