/*
 * Fills the three injectable fields of a MainScreenActivity from stored providers: injectMembers
 * asks each provider for a value and hands it to a static setter that writes the field directly.
 * The static setters can also be called on their own to set one field without touching the others.
 * They assign the activity's fields directly, so this class only compiles while it shares the
 * activity's package and those fields stay non-private.
 */
package com.dailymotion.partner.mainscreen.view;

import androidx.fragment.app.Fragment;

import com.dailymotion.partner.ui.AnimationHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainScreenActivity_MembersInjector implements MembersInjector<MainScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MainScreenContract.Presenter> presenterProvider;

  private final Provider<AnimationHelper> animationHelperProvider;

  public MainScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MainScreenContract.Presenter> presenterProvider,
      Provider<AnimationHelper> animationHelperProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.animationHelperProvider = animationHelperProvider;
  }

  public static MembersInjector<MainScreenActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MainScreenContract.Presenter> presenterProvider,
      Provider<AnimationHelper> animationHelperProvider) {
    return new MainScreenActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, animationHelperProvider);
  }

  @Override
  public void injectMembers(MainScreenActivity instance) {
    // Fields are set in this order: fragment injector, then presenter, then animation helper. Each
    // provider is queried again on every call, so injecting the same activity twice replaces all
    // three fields.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnimationHelper(instance, animationHelperProvider.get());
  }

  public static void injectFragmentInjector(MainScreenActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(MainScreenActivity instance,
      MainScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnimationHelper(MainScreenActivity instance,
      AnimationHelper animationHelper) {
    instance.animationHelper = animationHelper;
  }
}
