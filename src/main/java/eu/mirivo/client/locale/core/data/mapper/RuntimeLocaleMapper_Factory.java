/*
 * Builds RuntimeLocaleMapper, which takes no dependencies, so one shared factory object is kept in
 * a holder class. get() still returns a new mapper on every call.
 */
package eu.mirivo.client.locale.core.data.mapper;

import dagger.internal.Factory;

public final class RuntimeLocaleMapper_Factory implements Factory<RuntimeLocaleMapper> {
  @Override
  public RuntimeLocaleMapper get() {
    return newInstance();
  }

  public static RuntimeLocaleMapper_Factory create() {
    // Every create() call returns the same factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RuntimeLocaleMapper newInstance() {
    return new RuntimeLocaleMapper();
  }

  /**
   * Holds the single factory, which the JVM creates lazily and once, on first access.
   */
  private static final class InstanceHolder {
    private static final RuntimeLocaleMapper_Factory INSTANCE = new RuntimeLocaleMapper_Factory();
  }
}
