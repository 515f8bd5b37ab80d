package eu.mirivo.client.scheduledridescore;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "eu.mirivo.client.scheduledridescore";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG_BUILD_TYPE = false;
}
