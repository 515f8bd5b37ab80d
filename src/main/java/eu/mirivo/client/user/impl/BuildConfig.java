package eu.mirivo.client.user.impl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.client.user.impl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "liveGooglePlayBolt";
  public static final String FLAVOR_server = "live";
  public static final String FLAVOR_appmarket = "googlePlay";
  public static final String FLAVOR_brand = "bolt";
  public static final boolean IS_DEBUG_BUILD_TYPE = false;
}
