package eu.mirivo.client.carsharing.offlinemodecore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  /**
   * Value: release
   */
  public static final String BUILD_TYPE = "release";

  /**
   * Value: eu.mirivo.client.carsharing.offlinemodecore
   */
  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.client.carsharing.offlinemodecore";

  /**
   * Value: false
   */
  public static final boolean IS_DEBUG_BUILD_TYPE = false;

  /**
   * Value: false
   */
  public static final boolean DEBUG = false;
}
