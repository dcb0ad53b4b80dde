/*
 * Creates PinCodeRepository objects, which take no dependencies. Because the factory itself holds
 * no state, one shared factory is handed out by create().
 */
package com.zenlera.mobile.domru.repository.security;

import dagger.internal.Factory;

public final class PinCodeRepository_Factory implements Factory<PinCodeRepository> {
  @Override
  public PinCodeRepository get() {
    return newInstance();
  }

  public static PinCodeRepository_Factory create() {
    // InstanceHolder is loaded only on first use, so the shared factory is built lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static PinCodeRepository newInstance() {
    return new PinCodeRepository();
  }

  private static final class InstanceHolder {
    private static final PinCodeRepository_Factory INSTANCE = new PinCodeRepository_Factory();
  }
}
