/*
 * Supplies BottomMenuMapper objects that need no dependencies, making a new one on each get call
 * while sharing a single factory object.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.order;

import dagger.internal.Factory;

public final class BottomMenuMapper_Factory implements Factory<BottomMenuMapper> {
  @Override
  public BottomMenuMapper get() {
    return newInstance();
  }

  public static BottomMenuMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomMenuMapper newInstance() {
    return new BottomMenuMapper();
  }

  /**
   * The JVM loads this holder only when create first runs, so the shared factory is made lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final BottomMenuMapper_Factory INSTANCE = new BottomMenuMapper_Factory();
  }
}
