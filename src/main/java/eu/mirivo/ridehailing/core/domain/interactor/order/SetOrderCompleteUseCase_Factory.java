/*
 * Produces SetOrderCompleteUseCase for Dagger, wrapping a single OrderRepository provider that is
 * only resolved when get runs.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class SetOrderCompleteUseCase_Factory implements Factory<SetOrderCompleteUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public SetOrderCompleteUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public SetOrderCompleteUseCase get() {
    // Builds a new use case on every call. Repeated calls share an OrderRepository only if that
    // provider returns the same object.
    return newInstance(orderRepositoryProvider.get());
  }

  public static SetOrderCompleteUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new SetOrderCompleteUseCase_Factory(orderRepositoryProvider);
  }

  public static SetOrderCompleteUseCase newInstance(OrderRepository orderRepository) {
    return new SetOrderCompleteUseCase(orderRepository);
  }
}
