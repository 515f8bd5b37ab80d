/*
 * Supplies BrazeAnalyticsMapper objects to the dependency graph. get() builds a new mapper through
 * newInstance() on every call. create() always returns the same stateless factory object.
 */
package eu.mirivo.client.analytics.services.braze;

import dagger.internal.Factory;

public final class BrazeAnalyticsMapper_Factory implements Factory<BrazeAnalyticsMapper> {
  @Override
  public BrazeAnalyticsMapper get() {
    return newInstance();
  }

  public static BrazeAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeAnalyticsMapper newInstance() {
    return new BrazeAnalyticsMapper();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, lazily and thread-safely, when create() first
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final BrazeAnalyticsMapper_Factory INSTANCE = new BrazeAnalyticsMapper_Factory();
  }
}
