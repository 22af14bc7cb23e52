package com.renvanex.onebookshop;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.renvanex.onebookshop";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 120;

  public static final String VERSION_NAME = "1.2.0";
}
