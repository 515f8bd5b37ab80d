package eu.mirivo.client.core.support;

import java.util.Objects;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.client.core.support";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUG_BUILD_TYPE = Objects.equals(BUILD_TYPE, "debug");
}
