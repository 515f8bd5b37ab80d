/*
 * Creates ChangeActiveOrderRouteUseCase instances for injection, resolving its single
 * OrderRepository dependency from a provider each time get() is called.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ChangeActiveOrderRouteUseCase_Factory implements Factory<ChangeActiveOrderRouteUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ChangeActiveOrderRouteUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ChangeActiveOrderRouteUseCase get() {
    // Returns a new use case per call, and any sharing of the repository comes from the provider,
    // not from this factory.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ChangeActiveOrderRouteUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ChangeActiveOrderRouteUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Takes the repository directly, so it can build the use case without any provider involved.
   */
  public static ChangeActiveOrderRouteUseCase newInstance(OrderRepository orderRepository) {
    return new ChangeActiveOrderRouteUseCase(orderRepository);
  }
}
