/*
 * Supplies FetchOrderDelegate objects through Dagger's Factory contract. Three providers are
 * stored at construction. get() resolves each one in turn and hands the API provider, response
 * mapper and repository to newInstance. That method is the single place the constructor is called,
 * so create() users and direct newInstance callers build the delegate the same way.
 */
package ee.peldevel.client.core.providers.order;

import dagger.internal.Factory;

import ee.peldevel.client.core.data.network.mappers.order.OrderResponseMapper;

import eu.mirivo.ridehailing.core.data.network.OrderApiProvider;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class FetchOrderDelegate_Factory implements Factory<FetchOrderDelegate> {
  private final Provider<OrderApiProvider> orderApiProvider;

  private final Provider<OrderResponseMapper> orderResponseMapperProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public FetchOrderDelegate_Factory(Provider<OrderApiProvider> orderApiProvider,
      Provider<OrderResponseMapper> orderResponseMapperProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderApiProvider = orderApiProvider;
    this.orderResponseMapperProvider = orderResponseMapperProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public FetchOrderDelegate get() {
    // Providers are resolved in argument order on every call, and newInstance always constructs a
    // new delegate, so nothing is cached here.
    return newInstance(orderApiProvider.get(), orderResponseMapperProvider.get(), orderRepositoryProvider.get());
  }

  public static FetchOrderDelegate_Factory create(Provider<OrderApiProvider> orderApiProvider,
      Provider<OrderResponseMapper> orderResponseMapperProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new FetchOrderDelegate_Factory(orderApiProvider, orderResponseMapperProvider, orderRepositoryProvider);
  }

  public static FetchOrderDelegate newInstance(OrderApiProvider orderApiProvider,
      OrderResponseMapper orderResponseMapper, OrderRepository orderRepository) {
    return new FetchOrderDelegate(orderApiProvider, orderResponseMapper, orderRepository);
  }
}
