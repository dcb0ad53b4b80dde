package com.zenlera.mobile.domru;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mapi.nts.su.mobile.app";
  public static final String BUILD_TYPE = "release";
  public static final String DOMAIN = "nts";
  public static final int VERSION_CODE = 20009;
  public static final String VERSION_NAME = "2.0.9";
}
