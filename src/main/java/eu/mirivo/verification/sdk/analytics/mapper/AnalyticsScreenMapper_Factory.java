/*
 * Produces AnalyticsScreenMapper objects, which need no inputs. `create` returns the
 * InstanceHolder singleton, which is built on first access. Each `get` still calls `newInstance`,
 * so it returns a distinct mapper every time.
 */
package eu.mirivo.verification.sdk.analytics.mapper;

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
