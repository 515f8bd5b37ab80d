/*
 * Builds ChangeRouteResponseMapper objects for Dagger by asking the stored OrderResponseMapper
 * provider for a mapper on each get call. Every result therefore gets whatever instance that
 * provider yields, whether new or shared.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeRouteResponseMapper_Factory implements Factory<ChangeRouteResponseMapper> {
  private final Provider<OrderResponseMapper> orderResponseMapperProvider;

  public ChangeRouteResponseMapper_Factory(
      Provider<OrderResponseMapper> orderResponseMapperProvider) {
    this.orderResponseMapperProvider = orderResponseMapperProvider;
  }

  @Override
  public ChangeRouteResponseMapper get() {
    // The provider is queried here rather than in the constructor, so creating the factory never
    // builds OrderResponseMapper or its nineteen dependencies.
    return newInstance(orderResponseMapperProvider.get());
  }

  public static ChangeRouteResponseMapper_Factory create(
      Provider<OrderResponseMapper> orderResponseMapperProvider) {
    return new ChangeRouteResponseMapper_Factory(orderResponseMapperProvider);
  }

  public static ChangeRouteResponseMapper newInstance(OrderResponseMapper orderResponseMapper) {
    return new ChangeRouteResponseMapper(orderResponseMapper);
  }
}
