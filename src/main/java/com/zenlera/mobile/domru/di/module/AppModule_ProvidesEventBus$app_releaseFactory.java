/*
 * Supplies the greenrobot EventBus that AppModule's providesEventBus method returns, needing only
 * the module. Every get call reaches the module through the static method, where a null result is
 * turned into a NullPointerException.
 */
package com.zenlera.mobile.domru.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvidesEventBus$app_releaseFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_ProvidesEventBus$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return providesEventBus$app_release(module);
  }

  public static AppModule_ProvidesEventBus$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidesEventBus$app_releaseFactory(module);
  }

  public static EventBus providesEventBus$app_release(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventBus$app_release());
  }
}
