/*
 * Supplies ClevertapAnalyticsFilter objects to the dependency graph. get() builds a new filter
 * through newInstance() each time. create() always returns one shared factory, because the factory
 * itself has no state.
 */
package eu.mirivo.client.analytics.services.clevertap;

import dagger.internal.Factory;

public final class ClevertapAnalyticsFilter_Factory implements Factory<ClevertapAnalyticsFilter> {
  @Override
  public ClevertapAnalyticsFilter get() {
    return newInstance();
  }

  public static ClevertapAnalyticsFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClevertapAnalyticsFilter newInstance() {
    return new ClevertapAnalyticsFilter();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, lazily and thread-safely, the first time
   * create() runs.
   */
  private static final class InstanceHolder {
    private static final ClevertapAnalyticsFilter_Factory INSTANCE = new ClevertapAnalyticsFilter_Factory();
  }
}
