/*
 * Lets dagger.android inject CategoriesActivity. The builder is bound under the activity's class
 * in the map of injector factories. Injecting a CategoriesActivity therefore creates a fresh
 * subcomponent that installs CategoriesScreenBinder.
 */
package com.dailymotion.partner.injection;

import android.app.Activity;

import com.dailymotion.partner.detail.categories.CategoriesActivity;
import com.dailymotion.partner.detail.di.CategoriesScreenBinder;
import com.dailymotion.partner.injection.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.class)
public abstract class BuildersModule_CategoriesActivityInjector {
  private BuildersModule_CategoriesActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(CategoriesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CategoriesActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = CategoriesScreenBinder.class)
  public interface CategoriesActivitySubcomponent extends AndroidInjector<CategoriesActivity> {
    /**
     * The builder receives the activity instance through AndroidInjector.Builder, which makes that
     * activity available as a binding inside CategoriesScreenBinder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoriesActivity> {}
  }
}
