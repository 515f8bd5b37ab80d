package eu.mirivo.client.rentals.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.client.rentals.common";

  public static final String BUILD_TYPE = "release";

  public static final boolean IS_DEBUG_BUILD_TYPE = false;
}
