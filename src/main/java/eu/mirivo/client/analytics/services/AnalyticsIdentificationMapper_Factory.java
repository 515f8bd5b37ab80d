/*
 * Dagger factory for AnalyticsIdentificationMapper, which needs no dependencies, so get() builds a
 * new mapper on each call.
 */
package eu.mirivo.client.analytics.services;

import dagger.internal.Factory;

public final class AnalyticsIdentificationMapper_Factory implements Factory<AnalyticsIdentificationMapper> {
  @Override
  public AnalyticsIdentificationMapper get() {
    return newInstance();
  }

  public static AnalyticsIdentificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsIdentificationMapper newInstance() {
    return new AnalyticsIdentificationMapper();
  }

  /**
   * The holder class delays creating the single shared factory until create() first runs, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AnalyticsIdentificationMapper_Factory INSTANCE = new AnalyticsIdentificationMapper_Factory();
  }
}
