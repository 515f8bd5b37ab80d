/*
 * Provides GetOrderStateAnalyticsNameUseCase instances, each built around the OrderRepository
 * obtained from the stored provider when get() is called.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class GetOrderStateAnalyticsNameUseCase_Factory implements Factory<GetOrderStateAnalyticsNameUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GetOrderStateAnalyticsNameUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetOrderStateAnalyticsNameUseCase get() {
    // The provider is resolved lazily here, so the repository need not exist when the factory
    // itself is created.
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetOrderStateAnalyticsNameUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    // Gives the same result as calling the constructor and sits alongside newInstance as a static
    // entry point.
    return new GetOrderStateAnalyticsNameUseCase_Factory(orderRepositoryProvider);
  }

  public static GetOrderStateAnalyticsNameUseCase newInstance(OrderRepository orderRepository) {
    return new GetOrderStateAnalyticsNameUseCase(orderRepository);
  }
}
