/*
 * Supplies AddressSearchOrderRouteRepository instances by fetching an OrderRepository from its
 * provider on each get() and handing it to newInstance.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class AddressSearchOrderRouteRepository_Factory implements Factory<AddressSearchOrderRouteRepository> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public AddressSearchOrderRouteRepository_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AddressSearchOrderRouteRepository get() {
    // Nothing is cached here, so two get() calls give two distinct objects, each wrapping whatever
    // the provider returns at that moment.
    return newInstance(orderRepositoryProvider.get());
  }

  public static AddressSearchOrderRouteRepository_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    // Works the same as the constructor, and the provider is stored as given with no null check.
    return new AddressSearchOrderRouteRepository_Factory(orderRepositoryProvider);
  }

  public static AddressSearchOrderRouteRepository newInstance(OrderRepository orderRepository) {
    return new AddressSearchOrderRouteRepository(orderRepository);
  }
}
