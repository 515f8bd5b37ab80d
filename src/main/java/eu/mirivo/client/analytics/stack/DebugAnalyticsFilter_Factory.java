/*
 * Supplies DebugAnalyticsFilter objects, which need no dependencies. Both get and newInstance
 * build a new filter on each call.
 */
package eu.mirivo.client.analytics.stack;

import dagger.internal.Factory;

public final class DebugAnalyticsFilter_Factory implements Factory<DebugAnalyticsFilter> {
  @Override
  public DebugAnalyticsFilter get() {
    return newInstance();
  }

  public static DebugAnalyticsFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugAnalyticsFilter newInstance() {
    return new DebugAnalyticsFilter();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating this shared factory until create first runs.
     */
    private static final DebugAnalyticsFilter_Factory INSTANCE = new DebugAnalyticsFilter_Factory();
  }
}
