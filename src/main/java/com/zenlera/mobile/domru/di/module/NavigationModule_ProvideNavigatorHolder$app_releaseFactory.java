/*
 * Exposes the Cicerone NavigatorHolder from NavigationModule, the holder on which a navigator is
 * set and removed, and rejects a null result.
 */
package com.zenlera.mobile.domru.di.module;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideNavigatorHolder$app_releaseFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolder$app_releaseFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    // Each call delegates afresh, so whether the same holder comes back every time is decided by
    // the module alone.
    return provideNavigatorHolder$app_release(module);
  }

  public static NavigationModule_ProvideNavigatorHolder$app_releaseFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolder$app_releaseFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder$app_release(NavigationModule module) {
    // A null holder from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNavigatorHolder$app_release());
  }
}
