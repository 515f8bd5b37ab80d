/*
 * Supplies StackAnalyticsProvider objects, which need no dependencies. Each get builds a new
 * provider through newInstance, while create always returns one shared factory.
 */
package eu.mirivo.client.analytics.stack;

import dagger.internal.Factory;

public final class StackAnalyticsProvider_Factory implements Factory<StackAnalyticsProvider> {
  @Override
  public StackAnalyticsProvider get() {
    return newInstance();
  }

  public static StackAnalyticsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StackAnalyticsProvider newInstance() {
    return new StackAnalyticsProvider();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder; Java class initialization makes that creation
     * thread-safe.
     */
    private static final StackAnalyticsProvider_Factory INSTANCE = new StackAnalyticsProvider_Factory();
  }
}
