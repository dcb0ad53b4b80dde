/*
 * Exposes the CustomRouter from NavigationModule, which the presenter injectors in this document
 * set into their router fields.
 */
package com.zenlera.mobile.domru.di.module;

import com.zenlera.mobile.domru.navigation.CustomRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideRouter$app_releaseFactory implements Factory<CustomRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideRouter$app_releaseFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public CustomRouter get() {
    // Delegates on every call, so reuse of one router is up to the module.
    return provideRouter$app_release(module);
  }

  public static NavigationModule_ProvideRouter$app_releaseFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouter$app_releaseFactory(module);
  }

  public static CustomRouter provideRouter$app_release(NavigationModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRouter$app_release());
  }
}
