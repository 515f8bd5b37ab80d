/*
 * Supplies OrderResponseCategoryIdMapper objects, which OrderResponseMapper_Factory pulls through
 * its provider. Nothing is injected, so create always returns the same factory object and get
 * builds a new mapper on each call.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

public final class OrderResponseCategoryIdMapper_Factory implements Factory<OrderResponseCategoryIdMapper> {
  @Override
  public OrderResponseCategoryIdMapper get() {
    return newInstance();
  }

  public static OrderResponseCategoryIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderResponseCategoryIdMapper newInstance() {
    return new OrderResponseCategoryIdMapper();
  }

  private static final class InstanceHolder {
    private static final OrderResponseCategoryIdMapper_Factory INSTANCE = new OrderResponseCategoryIdMapper_Factory();
  }
}
