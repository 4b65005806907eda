/*
 * Sets up VideoDetailsActivity for dagger.android by binding the subcomponent builder under the
 * activity's class in the injector map. Each injected activity gets a new subcomponent that
 * installs VideoDetailBinder under ActivityScope.
 */
package com.dailymotion.partner.injection;

import android.app.Activity;

import com.dailymotion.partner.injection.scopes.ActivityScope;
import com.dailymotion.partner.videodetails.di.VideoDetailBinder;
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_VideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.class)
public abstract class BuildersModule_VideoDetailsActivityInjector {
  private BuildersModule_VideoDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VideoDetailsActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = VideoDetailBinder.class)
  public interface VideoDetailsActivitySubcomponent extends AndroidInjector<VideoDetailsActivity> {
    /**
     * AndroidInjector.Builder seeds the activity instance into the subcomponent before it is
     * built, so VideoDetailBinder can depend on VideoDetailsActivity directly.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoDetailsActivity> {}
  }
}
