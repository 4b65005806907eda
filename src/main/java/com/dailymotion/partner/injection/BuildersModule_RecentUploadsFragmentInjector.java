/*
 * Sets up RecentUploadsFragment for dagger.android support injection. The subcomponent builder
 * goes into the map keyed by fragment class. Each injection builds a subcomponent that installs
 * RecentUploadsBinder.
 */
package com.dailymotion.partner.injection;

import androidx.fragment.app.Fragment;

import com.dailymotion.partner.injection.scopes.ActivityScope;
import com.dailymotion.partner.recentuploads.di.RecentUploadsBinder;
import com.dailymotion.partner.recentuploads.view.RecentUploadsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_RecentUploadsFragmentInjector.RecentUploadsFragmentSubcomponent.class)
public abstract class BuildersModule_RecentUploadsFragmentInjector {
  private BuildersModule_RecentUploadsFragmentInjector() {}

  /**
   * The key annotation comes from dagger.android.support, so this entry feeds the AndroidX
   * fragment injector map, not the one for framework fragments.
   */
  @Binds
  @IntoMap
  @FragmentKey(RecentUploadsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RecentUploadsFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = RecentUploadsBinder.class)
  public interface RecentUploadsFragmentSubcomponent extends AndroidInjector<RecentUploadsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecentUploadsFragment> {}
  }
}
