package eu.mirivo.client.analytics.services;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean IS_DEBUG_BUILD_TYPE = false;

  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.client.analytics.services";

  public static final String BUILD_TYPE = "release";

}
