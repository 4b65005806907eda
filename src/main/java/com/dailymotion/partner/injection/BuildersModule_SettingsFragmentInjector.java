/*
 * Adds SettingsFragment to the AndroidX fragment injector map by binding its subcomponent builder
 * under the fragment class. dagger.android then builds a subcomponent that installs SettingsBinder
 * each time the fragment is injected.
 */
package com.dailymotion.partner.injection;

import androidx.fragment.app.Fragment;

import com.dailymotion.partner.injection.scopes.ActivityScope;
import com.dailymotion.partner.settings.di.SettingsBinder;
import com.dailymotion.partner.settings.view.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.class)
public abstract class BuildersModule_SettingsFragmentInjector {
  private BuildersModule_SettingsFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  /**
   * The SettingsActivity subcomponent installs no modules, but this one installs SettingsBinder.
   * Settings-specific bindings therefore reach the fragment through this subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = SettingsBinder.class)
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
