/*
 * Supplies OrderConfigsNetworkMapper objects, which need no dependencies. Because the factory
 * keeps no state, create() hands out the one instance in InstanceHolder instead of allocating a
 * new one, and get() delegates to newInstance for a new mapper each time.
 */
package ee.peldevel.client.core.mapper.configs;

import dagger.internal.Factory;

public final class OrderConfigsNetworkMapper_Factory implements Factory<OrderConfigsNetworkMapper> {
  @Override
  public OrderConfigsNetworkMapper get() {
    return newInstance();
  }

  public static OrderConfigsNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderConfigsNetworkMapper newInstance() {
    return new OrderConfigsNetworkMapper();
  }

  private static final class InstanceHolder {
    private static final OrderConfigsNetworkMapper_Factory INSTANCE = new OrderConfigsNetworkMapper_Factory();
  }
}
