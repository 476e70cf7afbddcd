package com.meituan.android.bus.external.web;

public final class BuildConfig {
  public static final boolean ENABLE_LOG = false;
  public static final boolean ENABLE_STRICT = false;
  public static final String APP_NAME = "TycheBus";
  public static final String APPLICATION_ID = "com.meituan.android.bus.external.web";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0.0";
}
