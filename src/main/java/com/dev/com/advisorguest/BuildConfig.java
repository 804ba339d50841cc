package com.dev.com.advisorguest;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.colise.com.advisorguest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "colise";
  public static final int VERSION_CODE = 10001;
  public static final String VERSION_NAME = "1.0.1";
}
