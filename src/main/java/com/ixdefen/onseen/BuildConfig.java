package com.ixdefen.onseen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.ixdefen.onseen";
  public static final String BUILD_TYPE = "alpha";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 200076;
  public static final String VERSION_NAME = "2.4";
  // Field from build type: alpha
  public static final Boolean alpha_version = true;
}
