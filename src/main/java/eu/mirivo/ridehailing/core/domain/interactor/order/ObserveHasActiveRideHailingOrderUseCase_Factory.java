/*
 * Builds ObserveHasActiveRideHailingOrderUseCase instances by taking an OrderRepository from its
 * provider and handing it to newInstance on each get() call.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveHasActiveRideHailingOrderUseCase_Factory implements Factory<ObserveHasActiveRideHailingOrderUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveHasActiveRideHailingOrderUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveHasActiveRideHailingOrderUseCase get() {
    // Results are not memoized, so repeated calls return distinct use case objects.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveHasActiveRideHailingOrderUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ObserveHasActiveRideHailingOrderUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * get() constructs through this method, and it can also be called directly when an
   * OrderRepository is already at hand, with no provider needed.
   */
  public static ObserveHasActiveRideHailingOrderUseCase newInstance(
      OrderRepository orderRepository) {
    return new ObserveHasActiveRideHailingOrderUseCase(orderRepository);
  }
}
