/*
 * Creates AnalyticsEventMapper objects, which need no dependencies. `create` returns the single
 * factory held in InstanceHolder, and `get` builds a new mapper on each call through
 * `newInstance`.
 */
package eu.mirivo.verification.sdk.analytics.mapper;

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

  private static final class InstanceHolder {
    private static final AnalyticsEventMapper_Factory INSTANCE = new AnalyticsEventMapper_Factory();
  }
}
