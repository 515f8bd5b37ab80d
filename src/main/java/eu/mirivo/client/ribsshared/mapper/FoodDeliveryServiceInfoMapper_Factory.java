/*
 * Supplies FoodDeliveryServiceInfoMapper objects, which need no dependencies, and get() constructs
 * a new mapper on every call.
 */
package eu.mirivo.client.ribsshared.mapper;

import dagger.internal.Factory;

public final class FoodDeliveryServiceInfoMapper_Factory implements Factory<FoodDeliveryServiceInfoMapper> {
  @Override
  public FoodDeliveryServiceInfoMapper get() {
    return newInstance();
  }

  public static FoodDeliveryServiceInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FoodDeliveryServiceInfoMapper newInstance() {
    return new FoodDeliveryServiceInfoMapper();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so all callers share one
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final FoodDeliveryServiceInfoMapper_Factory INSTANCE = new FoodDeliveryServiceInfoMapper_Factory();
  }
}
