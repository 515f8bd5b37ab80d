/*
 * Supplies ObserveOrderUseCase objects by pulling an OrderRepository from its provider and passing
 * it to the use case constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveOrderUseCase_Factory implements Factory<ObserveOrderUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveOrderUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveOrderUseCase get() {
    // Makes a new use case on each call, because nothing is cached in the factory.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveOrderUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    // Works the same as the constructor, and the provider is stored unresolved until get() runs.
    return new ObserveOrderUseCase_Factory(orderRepositoryProvider);
  }

  public static ObserveOrderUseCase newInstance(OrderRepository orderRepository) {
    return new ObserveOrderUseCase(orderRepository);
  }
}
