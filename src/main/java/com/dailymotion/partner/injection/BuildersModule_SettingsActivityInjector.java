/*
 * Gives SettingsActivity its own dagger.android subcomponent, keyed by the activity class in the
 * injector map. The subcomponent installs no modules, so apart from the activity itself it sees
 * only the parent graph's bindings. SettingsFragment has a separate entry that installs
 * SettingsBinder.
 */
package com.dailymotion.partner.injection;

import android.app.Activity;

import com.dailymotion.partner.injection.scopes.ActivityScope;
import com.dailymotion.partner.settings.view.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_SettingsActivityInjector.SettingsActivitySubcomponent.class)
public abstract class BuildersModule_SettingsActivityInjector {
  private BuildersModule_SettingsActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
