/*
 * Builds CrashlyticsAnalyticsProvider, which needs no arguments, through one shared stateless
 * factory object.
 */
package eu.mirivo.client.analytics.services.firebase;

import dagger.internal.Factory;

public final class CrashlyticsAnalyticsProvider_Factory implements Factory<CrashlyticsAnalyticsProvider> {
  @Override
  public CrashlyticsAnalyticsProvider get() {
    // Each call constructs a fresh provider; nothing is reused between calls.
    return newInstance();
  }

  public static CrashlyticsAnalyticsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsAnalyticsProvider newInstance() {
    return new CrashlyticsAnalyticsProvider();
  }

  /**
   * The holder's field is set when create() first touches the class, so the shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final CrashlyticsAnalyticsProvider_Factory INSTANCE = new CrashlyticsAnalyticsProvider_Factory();
  }
}
