/*
 * Sets up injection for GalleryFragment from the AndroidX fragment library. The builder is bound
 * into the fragment-keyed map used by dagger.android's support injector. Each injection builds a
 * subcomponent that installs GalleryBinder.
 */
package com.dailymotion.partner.injection;

import androidx.fragment.app.Fragment;

import com.dailymotion.partner.gallery.di.GalleryBinder;
import com.dailymotion.partner.gallery.view.GalleryFragment;
import com.dailymotion.partner.injection.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.class)
public abstract class BuildersModule_GalleryFragmentInjector {
  private BuildersModule_GalleryFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(GalleryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      GalleryFragmentSubcomponent.Builder builder);

  /**
   * Although it serves a fragment, the subcomponent carries ActivityScope. Scoped bindings in
   * GalleryBinder therefore get one instance per GalleryFragmentSubcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = GalleryBinder.class)
  public interface GalleryFragmentSubcomponent extends AndroidInjector<GalleryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryFragment> {}
  }
}
