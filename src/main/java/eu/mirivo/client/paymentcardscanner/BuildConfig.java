package eu.mirivo.client.paymentcardscanner;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean IS_DEBUG_BUILD_TYPE = false;

  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.client.paymentcardscanner";

  public static final String BUILD_TYPE = "release";
}
