/*
 * Builds ObserveOrderDestinationsUseCase instances for Dagger by resolving an OrderRepository
 * provider and passing the result to the use case constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveOrderDestinationsUseCase_Factory implements Factory<ObserveOrderDestinationsUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveOrderDestinationsUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveOrderDestinationsUseCase get() {
    // The provider is looked up per call, so the repository is not fetched until a use case is
    // actually requested.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveOrderDestinationsUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ObserveOrderDestinationsUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Builds the use case without any provider, and get() routes through it too.
   */
  public static ObserveOrderDestinationsUseCase newInstance(OrderRepository orderRepository) {
    return new ObserveOrderDestinationsUseCase(orderRepository);
  }
}
