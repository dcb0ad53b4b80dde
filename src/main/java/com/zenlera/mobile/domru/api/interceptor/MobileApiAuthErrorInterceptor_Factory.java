/*
 * Dagger factory for an interceptor with no dependencies: create returns one shared factory from a
 * holder class that the JVM initializes on first access, and each get builds a new
 * MobileApiAuthErrorInterceptor.
 */
package com.zenlera.mobile.domru.api.interceptor;

import dagger.internal.Factory;

public final class MobileApiAuthErrorInterceptor_Factory implements Factory<MobileApiAuthErrorInterceptor> {
  @Override
  public MobileApiAuthErrorInterceptor get() {
    return newInstance();
  }

  public static MobileApiAuthErrorInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileApiAuthErrorInterceptor newInstance() {
    return new MobileApiAuthErrorInterceptor();
  }

  private static final class InstanceHolder {
    private static final MobileApiAuthErrorInterceptor_Factory INSTANCE = new MobileApiAuthErrorInterceptor_Factory();
  }
}
