package com.renvanex.root;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renvanex.root";
  public static final String BUILD_TYPE = "release";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";
}
