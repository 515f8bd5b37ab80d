/*
 * Supplies AnalyticsEventMapper to Dagger without dependencies. create() returns one shared
 * factory, and each get() goes through newInstance() to construct a separate mapper.
 */
package eu.mirivo.client.rentals.common.domain.mapper;

import dagger.internal.Factory;

public final class AnalyticsEventMapper_Factory implements Factory<AnalyticsEventMapper> {
  @Override
  public AnalyticsEventMapper get() {
    return newInstance();
  }

  public static AnalyticsEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEventMapper newInstance() {
    return new AnalyticsEventMapper();
  }

  /**
   * Built once, on first access.
   */
  private static final class InstanceHolder {
    private static final AnalyticsEventMapper_Factory INSTANCE = new AnalyticsEventMapper_Factory();
  }
}
