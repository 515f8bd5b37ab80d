/*
 * Supplies FoodDeliveryServiceInfoMapper objects that need no dependencies. Each get constructs a
 * new mapper through newInstance.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

public final class FoodDeliveryServiceInfoMapper_Factory implements Factory<FoodDeliveryServiceInfoMapper> {
  @Override
  public FoodDeliveryServiceInfoMapper get() {
    return newInstance();
  }

  public static FoodDeliveryServiceInfoMapper_Factory create() {
    // Returns the single factory held by InstanceHolder; because the factory holds no state, one
    // instance can serve all callers.
    return InstanceHolder.INSTANCE;
  }

  public static FoodDeliveryServiceInfoMapper newInstance() {
    return new FoodDeliveryServiceInfoMapper();
  }

  private static final class InstanceHolder {
    private static final FoodDeliveryServiceInfoMapper_Factory INSTANCE = new FoodDeliveryServiceInfoMapper_Factory();
  }
}
