package eu.mirivo.client.threeds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.client.threeds";

  public static final String BUILD_TYPE = "release";

  public static final boolean IS_DEBUG_BUILD_TYPE = "debug".equals(BUILD_TYPE);
}
