/*
 * Hands Dagger new DynamicModalBackgroundColorMapper objects, which need no dependencies. create
 * always returns the one shared factory held by InstanceHolder, which the JVM initializes lazily
 * and thread-safely on first access. get still builds a fresh mapper on every call.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

public final class DynamicModalBackgroundColorMapper_Factory implements Factory<DynamicModalBackgroundColorMapper> {
  @Override
  public DynamicModalBackgroundColorMapper get() {
    return newInstance();
  }

  public static DynamicModalBackgroundColorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicModalBackgroundColorMapper newInstance() {
    return new DynamicModalBackgroundColorMapper();
  }

  private static final class InstanceHolder {
    private static final DynamicModalBackgroundColorMapper_Factory INSTANCE = new DynamicModalBackgroundColorMapper_Factory();
  }
}
