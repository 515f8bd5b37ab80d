/*
 * Builds ObserveOrderStateUseCase instances from an OrderRepository provider, and this use case is
 * the dependency that ObserveOrderCancelStateUseCase_Factory requests through its own provider.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveOrderStateUseCase_Factory implements Factory<ObserveOrderStateUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveOrderStateUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveOrderStateUseCase get() {
    // Returns a fresh instance per call, with the repository fetched from the provider each time.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveOrderStateUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ObserveOrderStateUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Both get() and direct callers construct the use case through this method.
   */
  public static ObserveOrderStateUseCase newInstance(OrderRepository orderRepository) {
    return new ObserveOrderStateUseCase(orderRepository);
  }
}
