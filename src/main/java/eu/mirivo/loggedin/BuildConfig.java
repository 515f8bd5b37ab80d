package eu.mirivo.loggedin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.loggedin";
  public static final String BUILD_TYPE = "release";

  public static final boolean IS_DEBUG_BUILD_TYPE = DEBUG;
}
