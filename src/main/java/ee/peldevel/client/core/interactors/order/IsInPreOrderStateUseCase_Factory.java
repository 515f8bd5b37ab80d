/*
 * Supplies IsInPreOrderStateUseCase built on the OrderRepository, not the PreOrderRepository used
 * by most of the neighbouring use cases. get resolves the repository from its provider and
 * delegates to newInstance, creating a new use case on every call.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class IsInPreOrderStateUseCase_Factory implements Factory<IsInPreOrderStateUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public IsInPreOrderStateUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public IsInPreOrderStateUseCase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static IsInPreOrderStateUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new IsInPreOrderStateUseCase_Factory(orderRepositoryProvider);
  }

  public static IsInPreOrderStateUseCase newInstance(OrderRepository orderRepository) {
    return new IsInPreOrderStateUseCase(orderRepository);
  }
}
