/*
 * Creates ObserveOrderFlowUseCase instances by fetching an OrderRepository from a provider and
 * forwarding it to newInstance.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveOrderFlowUseCase_Factory implements Factory<ObserveOrderFlowUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveOrderFlowUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveOrderFlowUseCase get() {
    // Any exception thrown by the provider propagates from here, before a use case is constructed.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveOrderFlowUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ObserveOrderFlowUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Takes the repository directly, so the use case can be built without a provider.
   */
  public static ObserveOrderFlowUseCase newInstance(OrderRepository orderRepository) {
    return new ObserveOrderFlowUseCase(orderRepository);
  }
}
