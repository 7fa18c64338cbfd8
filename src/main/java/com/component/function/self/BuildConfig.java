package com.component.function.self;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL_PREFIX = "fxsm_";
  public static final boolean DEBUG = false;
  public static final boolean IS_BUILD_MODULE = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.component.function.self";
  public static final boolean LOG_DEBUG = false;
  public static final String PACKAGE_NAME = "com.takecaresm.rdkj";
  public static final boolean USE_CANARY = false;
}
