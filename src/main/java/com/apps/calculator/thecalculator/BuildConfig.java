package com.apps.calculator.thecalculator;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.apps.calculator.thecalculator";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20240410;
  public static final String VERSION_NAME = "1.2.5";
}
