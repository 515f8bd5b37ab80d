/*
 * Produces ObserveOrderDistinctStateUseCase objects, supplying each with the OrderRepository
 * obtained from its provider at the time of get().
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveOrderDistinctStateUseCase_Factory implements Factory<ObserveOrderDistinctStateUseCase> {
  /**
   * This reference is set once in the constructor, and the factory keeps no other state.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveOrderDistinctStateUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveOrderDistinctStateUseCase get() {
    // Two calls yield two separate use cases, and only the provider decides whether they share the
    // underlying repository.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveOrderDistinctStateUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ObserveOrderDistinctStateUseCase_Factory(orderRepositoryProvider);
  }

  public static ObserveOrderDistinctStateUseCase newInstance(OrderRepository orderRepository) {
    return new ObserveOrderDistinctStateUseCase(orderRepository);
  }
}
