/*
 * Produces ObserveOrderStickyViewInfoUseCase objects by resolving the stored OrderRepository
 * provider and passing the result to the use case constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveOrderStickyViewInfoUseCase_Factory implements Factory<ObserveOrderStickyViewInfoUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveOrderStickyViewInfoUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveOrderStickyViewInfoUseCase get() {
    // The provider is consulted on every call, and the factory never reuses an earlier use case.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveOrderStickyViewInfoUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ObserveOrderStickyViewInfoUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Can also be called directly with an existing repository, which bypasses the provider and
   * leaves the repository as given.
   */
  public static ObserveOrderStickyViewInfoUseCase newInstance(OrderRepository orderRepository) {
    return new ObserveOrderStickyViewInfoUseCase(orderRepository);
  }
}
