/*
 * Gives Dagger OrderStatusValueMapper instances. The factory has no dependencies, so create hands
 * out one lazily built shared factory, and every get constructs a new mapper.
 */
package eu.mirivo.client.orderstatusvalue.domain.mapper;

import dagger.internal.Factory;

public final class OrderStatusValueMapper_Factory implements Factory<OrderStatusValueMapper> {
  @Override
  public OrderStatusValueMapper get() {
    return newInstance();
  }

  public static OrderStatusValueMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderStatusValueMapper newInstance() {
    return new OrderStatusValueMapper();
  }

  private static final class InstanceHolder {
    private static final OrderStatusValueMapper_Factory INSTANCE = new OrderStatusValueMapper_Factory();
  }
}
