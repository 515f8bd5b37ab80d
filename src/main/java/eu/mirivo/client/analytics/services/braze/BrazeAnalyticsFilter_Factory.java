/*
 * Supplies BrazeAnalyticsFilter objects to the dependency graph. get() builds a new filter through
 * newInstance() on every call. create() always returns the same stateless factory object.
 */
package eu.mirivo.client.analytics.services.braze;

import dagger.internal.Factory;

public final class BrazeAnalyticsFilter_Factory implements Factory<BrazeAnalyticsFilter> {
  @Override
  public BrazeAnalyticsFilter get() {
    return newInstance();
  }

  public static BrazeAnalyticsFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeAnalyticsFilter newInstance() {
    return new BrazeAnalyticsFilter();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, lazily and thread-safely, when create() first
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final BrazeAnalyticsFilter_Factory INSTANCE = new BrazeAnalyticsFilter_Factory();
  }
}
