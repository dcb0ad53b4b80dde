/*
 * Dagger factory for the dependency-free DeviceInfoInterceptor: create hands back one factory from
 * a holder class initialized on first use, while get returns a new interceptor on each call.
 */
package com.zenlera.mobile.domru.api.networkinterceptor;

import dagger.internal.Factory;

public final class DeviceInfoInterceptor_Factory implements Factory<DeviceInfoInterceptor> {
  @Override
  public DeviceInfoInterceptor get() {
    return newInstance();
  }

  public static DeviceInfoInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfoInterceptor newInstance() {
    return new DeviceInfoInterceptor();
  }

  private static final class InstanceHolder {
    private static final DeviceInfoInterceptor_Factory INSTANCE = new DeviceInfoInterceptor_Factory();
  }
}
