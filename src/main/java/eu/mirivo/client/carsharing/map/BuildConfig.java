package eu.mirivo.client.carsharing.map;

import java.util.Objects;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.client.carsharing.map";

  public static final String BUILD_TYPE = "release";

  public static final boolean IS_DEBUG_BUILD_TYPE = DEBUG || Objects.equals(BUILD_TYPE, "debug");
}
