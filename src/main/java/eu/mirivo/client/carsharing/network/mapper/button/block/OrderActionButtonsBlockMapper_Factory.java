/*
 * Produces OrderActionButtonsBlockMapper from a provider of OrderActionFlexibleButtonMapper, a
 * type from this same package and therefore used without an import. get() resolves the provider
 * each time and passes the result to newInstance(), which performs the only constructor call.
 */
package eu.mirivo.client.carsharing.network.mapper.button.block;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderActionButtonsBlockMapper_Factory implements Factory<OrderActionButtonsBlockMapper> {
  private final Provider<OrderActionFlexibleButtonMapper> orderActionFlexibleButtonMapperProvider;

  public OrderActionButtonsBlockMapper_Factory(
      Provider<OrderActionFlexibleButtonMapper> orderActionFlexibleButtonMapperProvider) {
    this.orderActionFlexibleButtonMapperProvider = orderActionFlexibleButtonMapperProvider;
  }

  @Override
  public OrderActionButtonsBlockMapper get() {
    // The nested mapper comes from OrderActionFlexibleButtonMapper_Factory, so one call here may
    // resolve its eight dependencies.
    return newInstance(orderActionFlexibleButtonMapperProvider.get());
  }

  public static OrderActionButtonsBlockMapper_Factory create(
      Provider<OrderActionFlexibleButtonMapper> orderActionFlexibleButtonMapperProvider) {
    return new OrderActionButtonsBlockMapper_Factory(orderActionFlexibleButtonMapperProvider);
  }

  public static OrderActionButtonsBlockMapper newInstance(
      OrderActionFlexibleButtonMapper orderActionFlexibleButtonMapper) {
    return new OrderActionButtonsBlockMapper(orderActionFlexibleButtonMapper);
  }
}
