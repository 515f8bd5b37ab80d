package eu.mirivo.mqtt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.mqtt";
  public static final String BUILD_TYPE = "release";

  public static final boolean IS_DEBUG_BUILD_TYPE = DEBUG;
}
