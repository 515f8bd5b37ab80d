/*
 * Supplies AnalyticsScreenMapper to Dagger. The factory keeps no fields, so one lazily created
 * instance serves all create() calls, while get() returns a new mapper each time.
 */
package eu.mirivo.client.rentals.common.domain.mapper;

import dagger.internal.Factory;

public final class AnalyticsScreenMapper_Factory implements Factory<AnalyticsScreenMapper> {
  @Override
  public AnalyticsScreenMapper get() {
    return newInstance();
  }

  public static AnalyticsScreenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsScreenMapper newInstance() {
    return new AnalyticsScreenMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsScreenMapper_Factory INSTANCE = new AnalyticsScreenMapper_Factory();
  }
}
