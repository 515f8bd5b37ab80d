/*
 * Supplies dependency-free OrderResponseStateMapper objects; the stateless factory is shared as a
 * lazily created singleton, while get() still returns a new mapper each time.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

public final class OrderResponseStateMapper_Factory implements Factory<OrderResponseStateMapper> {
  @Override
  public OrderResponseStateMapper get() {
    return newInstance();
  }

  public static OrderResponseStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderResponseStateMapper newInstance() {
    return new OrderResponseStateMapper();
  }

  /**
   * Loaded only on the first create() call, so INSTANCE is created once, safely across threads, by
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final OrderResponseStateMapper_Factory INSTANCE = new OrderResponseStateMapper_Factory();
  }
}
