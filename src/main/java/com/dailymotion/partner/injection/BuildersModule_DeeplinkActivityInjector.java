/*
 * Maps ShareActivity to a subcomponent builder in the activity injector map. Whenever a
 * ShareActivity is injected, dagger.android builds a ShareActivitySubcomponent with
 * DeeplinkBinder's bindings.
 */
package com.dailymotion.partner.injection;

import android.app.Activity;

import com.dailymotion.partner.injection.scopes.ActivityScope;
import com.dailymotion.partner.share.di.DeeplinkBinder;
import com.dailymotion.partner.share.view.ShareActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_DeeplinkActivityInjector.ShareActivitySubcomponent.class)
public abstract class BuildersModule_DeeplinkActivityInjector {
  private BuildersModule_DeeplinkActivityInjector() {}

  /**
   * The map key is ShareActivity, so this entry serves only that class. A second entry with the
   * same key elsewhere would fail Dagger's graph validation.
   */
  @Binds
  @IntoMap
  @ActivityKey(ShareActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ShareActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = DeeplinkBinder.class)
  public interface ShareActivitySubcomponent extends AndroidInjector<ShareActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareActivity> {}
  }
}
