/*
 * Creates GetFailedOrderUseCase objects on demand, feeding each one the OrderRepository its
 * provider returns at that moment.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class GetFailedOrderUseCase_Factory implements Factory<GetFailedOrderUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GetFailedOrderUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetFailedOrderUseCase get() {
    // Makes a new use case per call, because the factory holds only the provider and no instance.
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetFailedOrderUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetFailedOrderUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Bypasses the provider and wraps the given repository as it is.
   */
  public static GetFailedOrderUseCase newInstance(OrderRepository orderRepository) {
    return new GetFailedOrderUseCase(orderRepository);
  }
}
