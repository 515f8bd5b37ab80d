/*
 * Builds LoggingAnalyticsProvider, which takes no dependencies, so a single shared factory
 * instance can serve every caller.
 */
package eu.mirivo.client.analytics.services.logging;

import dagger.internal.Factory;

public final class LoggingAnalyticsProvider_Factory implements Factory<LoggingAnalyticsProvider> {
  @Override
  public LoggingAnalyticsProvider get() {
    return newInstance();
  }

  public static LoggingAnalyticsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingAnalyticsProvider newInstance() {
    return new LoggingAnalyticsProvider();
  }

  /**
   * The holder class creates INSTANCE on first use of create(). Later calls return that same
   * factory.
   */
  private static final class InstanceHolder {
    private static final LoggingAnalyticsProvider_Factory INSTANCE = new LoggingAnalyticsProvider_Factory();
  }
}
