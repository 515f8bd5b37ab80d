/*
 * Supplies OrderResponseVehicleDetailsMapper objects to Dagger for
 * OrderResponseDriverMapper_Factory to consume. It needs no inputs, so create returns one shared
 * factory and every get builds a new mapper.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

public final class OrderResponseVehicleDetailsMapper_Factory implements Factory<OrderResponseVehicleDetailsMapper> {
  @Override
  public OrderResponseVehicleDetailsMapper get() {
    return newInstance();
  }

  public static OrderResponseVehicleDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderResponseVehicleDetailsMapper newInstance() {
    return new OrderResponseVehicleDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final OrderResponseVehicleDetailsMapper_Factory INSTANCE = new OrderResponseVehicleDetailsMapper_Factory();
  }
}
