/*
 * Supplies the Apollo instance from AppModule. get delegates to provideInstance, which delegates
 * to the static proxy. No other dependency is involved, so the module alone is enough to build it.
 */
package com.dailymotion.partner.injection;

import com.dailymotion.shared.apollo.Apollo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApolloFactory implements Factory<Apollo> {
  private final AppModule module;

  public AppModule_ProvideApolloFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Apollo get() {
    return provideInstance(module);
  }

  public static Apollo provideInstance(AppModule module) {
    return proxyProvideApollo(module);
  }

  public static AppModule_ProvideApolloFactory create(AppModule module) {
    return new AppModule_ProvideApolloFactory(module);
  }

  /**
   * A null from provideApollo is rejected here with a NullPointerException rather than returned.
   */
  public static Apollo proxyProvideApollo(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApollo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
