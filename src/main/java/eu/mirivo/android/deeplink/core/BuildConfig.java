package eu.mirivo.android.deeplink.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.android.deeplink.core";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final boolean IS_DEBUG_BUILD_TYPE = false;
}
