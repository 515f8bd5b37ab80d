/*
 * Supplies ObserveOrderPaidWaitTimeUseCase objects, each wrapping the OrderRepository its provider
 * returns when get() is called.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveOrderPaidWaitTimeUseCase_Factory implements Factory<ObserveOrderPaidWaitTimeUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveOrderPaidWaitTimeUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveOrderPaidWaitTimeUseCase get() {
    // Builds a new use case per request, because the factory caches nothing between calls.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveOrderPaidWaitTimeUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    // Behaves the same as the constructor, and the provider is kept as given and not resolved
    // until get().
    return new ObserveOrderPaidWaitTimeUseCase_Factory(orderRepositoryProvider);
  }

  public static ObserveOrderPaidWaitTimeUseCase newInstance(OrderRepository orderRepository) {
    return new ObserveOrderPaidWaitTimeUseCase(orderRepository);
  }
}
